/* Stand-in for the utilesGUIx library, which no registry serves: a plain JLabel. */
package utilesGUIx;

public class JLabelCZ extends javax.swing.JLabel {
}
