/* Stand-in for the utilesGUIx library, which no registry serves: a panel that shows a JListDatos as a table. */
package utilesGUIx.formsGenericos;

import ListDatos.JListDatos;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class JPanelTablaDatos extends JPanel {
    private final JListDatos moList;
    private final JTable moTabla = new JTable();

    JPanelTablaDatos(JListDatos poList) {
        super(new BorderLayout());
        moList = poList;
        add(new JScrollPane(moTabla), BorderLayout.CENTER);
        refrescar();
    }

    public JTable getTabla() {
        return moTabla;
    }

    /** Shows the list as it now is: its records, and its field captions as headers. */
    public void refrescar() {
        int llCampos = moList.getFields().size();
        String[] lasCaptions = new String[llCampos];
        Object[][] loDatos = new Object[moList.size()][llCampos];
        for (int i = 0; i < llCampos; i++) {
            lasCaptions[i] = moList.getFields(i).getCaption();
        }
        for (int f = 0; f < moList.size(); f++) {
            moList.setIndex(f);
            for (int i = 0; i < llCampos; i++) {
                loDatos[f][i] = moList.getFields(i).getString();
            }
        }
        moTabla.setModel(new DefaultTableModel(loDatos, lasCaptions));
    }
}
