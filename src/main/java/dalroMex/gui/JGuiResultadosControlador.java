/*
 * Results controller over a JListDatos that only passes the list on to JT2GENERALBASE2.
 */
package dalroMex.gui;

import ListDatos.JListDatos;

import utilesGUIx.formsGenericos.JT2GENERALBASE2;

/**
 * Controlador de los resultados de una consulta.
 */
public class JGuiResultadosControlador extends JT2GENERALBASE2 {
    public JGuiResultadosControlador(JListDatos poList) {
        super(poList);
    }
}
