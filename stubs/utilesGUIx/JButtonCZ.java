/* Stand-in for the utilesGUIx library, which no registry serves: a plain JButton. */
package utilesGUIx;

public class JButtonCZ extends javax.swing.JButton {
}
