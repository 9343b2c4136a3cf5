/* Stand-in for the utilesGUIx library, which no registry serves: the controller of a JListDatos and of the panel that shows it. */
package utilesGUIx.formsGenericos;

import ListDatos.JListDatos;

public class JT2GENERALBASE2 {
    private final JPanelTablaDatos moPanel;

    public JT2GENERALBASE2(JListDatos poList) {
        moPanel = new JPanelTablaDatos(poList);
    }

    public JPanelTablaDatos getPanel() {
        return moPanel;
    }
}
