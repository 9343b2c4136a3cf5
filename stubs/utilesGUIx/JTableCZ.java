/* Stand-in for the utilesGUIx library, which no registry serves: a plain JTable. */
package utilesGUIx;

public class JTableCZ extends javax.swing.JTable {
}
