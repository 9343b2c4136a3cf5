/*
 * Builds a three-record JListDatos, a JGuiConsultaDatos with print settings and a results
 * controller over the same list, then shows the controller's table in a frame and the print panel
 * in a dialog owned by that frame. The panel is driven as a host edit form drives it: setDatos
 * first, then ponerTipoTextos, rellenarPantalla, mostrarDatos and habilitarSegunEdicion. Aceptar
 * runs validarDatos, then establecerDatos, then aceptar, and prints the saved settings and
 * captions. Cancelar only calls cancelar, so establecerDatos never runs on that path.
 */
package dalroMex.gui;

import ListDatos.JListDatos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Ejemplo: hace la parte del formulario anfitrión, muestra los resultados en una ventana y el panel de
 * impresión en un diálogo.
 */
public class JEjemploResultadosImpresion {
    public static void main(String[] args) {
        // All windows are built on the event thread; any exception from mostrar is only printed,
        // and whatever was already shown stays open.
        SwingUtilities.invokeLater(() -> {
            try {
                mostrar();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static void mostrar() throws Exception {
        JListDatos loList = new JListDatos("Código", "Cliente", "Importe");
        loList.addRecord("1", "Ana García", "120.50");
        loList.addRecord("2", "Luis Pérez", "89.90");
        loList.addRecord("3", "Marta Ruiz", "240.00");
        JGuiConsultaDatos loDatos = new JGuiConsultaDatos();
        loDatos.setImpresionTitulo("Ventas del mes");
        // 1 selects horizontal lines, per the line-style comment in JGuiConsultaDatos.
        loDatos.setImpresionLineas(1);
        loDatos.setImpresionLogo("");
        // The panel gets this same list and controller in setDatos, so captions renamed in the
        // panel are the ones this results table shows.
        JGuiResultadosControlador loContr = new JGuiResultadosControlador(loList);

        JFrame loVentana = new JFrame("Resultados");
        // Closing the results frame ends the program even while the dialog is still open.
        loVentana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        loVentana.add(loContr.getPanel());
        loVentana.pack();
        loVentana.setVisible(true);

        JGuiResultadosImpresion loPanel = new JGuiResultadosImpresion();
        loPanel.setDatos(loDatos, loList, loContr);
        loPanel.ponerTipoTextos();
        loPanel.rellenarPantalla();
        loPanel.mostrarDatos();
        loPanel.habilitarSegunEdicion();

        // The dialog title comes from the panel, so it is created only after the panel has been
        // filled.
        JDialog loDialogo = new JDialog(loVentana, loPanel.getTitulo());
        JButton loAceptar = new JButton("Aceptar");
        loAceptar.addActionListener(e -> {
            try {
                // When validation fails nothing is saved and the dialog stays open for another
                // try.
                if (loPanel.validarDatos()) {
                    // establecerDatos must come first: it writes the title, lines, logo and edited
                    // captions back into loDatos and loList, and aceptar then works from those
                    // saved values.
                    loPanel.establecerDatos();
                    loPanel.aceptar();
                    System.out.println("Título: " + loDatos.getImpresionTitulo());
                    System.out.println("Líneas: " + loDatos.getImpresionLineas());
                    System.out.println("Logotipo: " + loDatos.getImpresionLogo());
                    // Runs after establecerDatos, so renamed columns print with their new
                    // captions.
                    for (int i = 0; i < loList.getFields().size(); i++) {
                        System.out.println("Columna " + (i + 1) + ": " + loList.getFields(i).getCaption());
                    }
                    loDialogo.dispose();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        JButton loCancelar = new JButton("Cancelar");
        loCancelar.addActionListener(e -> {
            try {
                loPanel.cancelar();
                loDialogo.dispose();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        JPanel loBotones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        loBotones.add(loAceptar);
        loBotones.add(loCancelar);
        loDialogo.add(loPanel, BorderLayout.CENTER);
        loDialogo.add(loBotones, BorderLayout.SOUTH);
        // Only the size of the getTanano rectangle is used; the position comes from the next line.
        loDialogo.setSize(loPanel.getTanano().getSize());
        loDialogo.setLocationRelativeTo(loVentana);
        // This JDialog constructor makes a modeless dialog, so setVisible returns at once and both
        // windows stay usable.
        loDialogo.setVisible(true);
    }
}
