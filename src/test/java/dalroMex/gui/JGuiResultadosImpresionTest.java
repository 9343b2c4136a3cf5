/*
 * Tests the print panel through its private widgets, reached by reflection by field name, so
 * renaming one of those fields breaks these tests. Each test starts from setUp: a two-record list,
 * title "Ventas", logo "logo.png" and the line style left at 0, already loaded into the panel by
 * mostrarDatos. The tests cover loading the panel, editing captions in the table's header row,
 * saving edits with establecerDatos, the logo preview, the Examinar file chooser and the refresh
 * of the controller's table after aceptar.
 */
package dalroMex.gui;

import static org.junit.Assert.*;

import ListDatos.JListDatos;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JGuiResultadosImpresionTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so image files never
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder moCarpeta = new TemporaryFolder();

    private JListDatos moList;
    private JGuiConsultaDatos moDatos;
    private JGuiResultadosControlador moContr;
    private JGuiResultadosImpresion moPanel;

    @Before
    public void setUp() throws Exception {
        moList = new JListDatos("Código", "Nombre");
        moList.addRecord("1", "Ana");
        moList.addRecord("2", "Luis");
        moDatos = new JGuiConsultaDatos();
        moDatos.setImpresionTitulo("Ventas");
        moDatos.setImpresionLogo("logo.png");
        moContr = new JGuiResultadosControlador(moList);
        moPanel = new JGuiResultadosImpresion();
        moPanel.setDatos(moDatos, moList, moContr);
        moPanel.mostrarDatos();
    }

    @SuppressWarnings("unchecked")
    private <T> T campo(String psNombre) throws Exception {
        // getDeclaredField only sees fields declared in JGuiResultadosImpresion itself and throws
        // NoSuchFieldException for an unknown name; a wrong T shows up as a ClassCastException
        // where the result is used.
        Field loCampo = JGuiResultadosImpresion.class.getDeclaredField(psNombre);
        loCampo.setAccessible(true);
        return (T) loCampo.get(moPanel);
    }

    @Test
    public void mostrarDatosRellenaLaPantalla() throws Exception {
        assertEquals("Ventas", this.<JTextField>campo("txtTitulo").getText());
        assertEquals("logo.png", this.<JTextField>campo("txtLogo").getText());
        // Line style 0, the unset default, maps to optLineasNada.
        assertTrue(this.<JRadioButton>campo("optLineasNada").isSelected());
        moDatos.setImpresionLineas(1);
        moPanel.mostrarDatos();
        assertTrue(this.<JRadioButton>campo("optLineasHorizontales").isSelected());
        moDatos.setImpresionLineas(2);
        moPanel.mostrarDatos();
        assertTrue(this.<JRadioButton>campo("optLineasTodas").isSelected());

        JTable loTabla = campo("jTableCZ1");
        // The panel's table puts the captions in row 0 and the records below them, so two records
        // give three rows: "Código" at (0,0), "Ana" at (1,1) and "2" at (2,0).
        assertEquals(3, loTabla.getRowCount());
        assertEquals("Nombre", loTabla.getColumnName(1));
        assertEquals("Código", loTabla.getValueAt(0, 0));
        assertEquals("Ana", loTabla.getValueAt(1, 1));
        assertEquals("2", loTabla.getValueAt(2, 0));
    }

    @Test
    public void soloLaFilaCeroEditaLosCaptionsYLlegaAlEstablecer() throws Exception {
        JTable loTabla = campo("jTableCZ1");
        assertTrue(loTabla.isCellEditable(0, 1));
        assertFalse(loTabla.isCellEditable(1, 1));
        loTabla.setValueAt("Cliente", 0, 1);
        // JTable.setValueAt does not check isCellEditable, so this checks that the model itself
        // ignores writes to record rows.
        loTabla.setValueAt("Otro", 1, 1);
        assertEquals("Ana", loTabla.getValueAt(1, 1));
        // The caption edit stays in the table until establecerDatos copies it into the list's
        // field.
        assertEquals("Nombre", moList.getFields(1).getCaption());
        moPanel.establecerDatos();
        assertEquals("Cliente", moList.getFields(1).getCaption());
        assertEquals("Código", moList.getFields(0).getCaption());
    }

    @Test
    public void establecerDatosGuardaLaEdicion() throws Exception {
        this.<JTextField>campo("txtTitulo").setText("Compras");
        this.<JTextField>campo("txtLogo").setText("otro.gif");
        // The options are in the order of their line values, so index i is the value expected
        // after selecting each one.
        String[] lasOpciones = {"optLineasNada", "optLineasHorizontales", "optLineasTodas"};
        for (int i = 0; i < lasOpciones.length; i++) {
            this.<JRadioButton>campo(lasOpciones[i]).setSelected(true);
            moPanel.establecerDatos();
            assertEquals(i, moDatos.getImpresionLineas());
        }
        assertEquals("Compras", moDatos.getImpresionTitulo());
        assertEquals("otro.gif", moDatos.getImpresionLogo());
    }

    private File imagen(String psNombre, int plAncho) throws Exception {
        File loFile = moCarpeta.newFile(psNombre);
        // Only the width varies, since that is what the preview test reads back from the icon.
        ImageIO.write(new BufferedImage(plAncho, 4, BufferedImage.TYPE_INT_RGB), "png", loFile);
        return loFile;
    }

    @Test
    public void elLogoSeVeEnLaVistaPrevia() throws Exception {
        JTextField loLogo = campo("txtLogo");
        JLabel loVista = campo("lblVistaPrevia");
        // The preview follows the text alone, with no panel method called, and accepts both a
        // plain path and a URL string.
        loLogo.setText(imagen("a.png", 7).getPath());
        assertEquals(7, loVista.getIcon().getIconWidth());
        loLogo.setText(imagen("b.png", 9).toURI().toURL().toString());
        assertEquals(9, loVista.getIcon().getIconWidth());
    }

    /** Pulsa Examinar, marca poEleccion, acepta o cancela y devuelve la carpeta en la que abrió. */
    private File examinar(File poEleccion, boolean pbAceptar) throws Exception {
        JButton loBoton = campo("btnExaminarLogo");
        // doClick runs on the event thread inside a FutureTask; the modal chooser blocks there, so
        // the task finishes only when the chooser closes, and get in the last step waits for that
        // and rethrows any failure.
        FutureTask<Void> loClic = new FutureTask<Void>(loBoton::doClick, null);
        SwingUtilities.invokeLater(loClic);
        JFileChooser loSelector = null;
        // Polls for up to 200 × 50 ms, about ten seconds, and takes the first component of a
        // showing dialog as the chooser; if none appears, loSelector stays null and the next lines
        // throw NullPointerException.
        for (int i = 0; i < 200 && loSelector == null; i++) {
            Thread.sleep(50);
            for (Window loVentana : Window.getWindows()) {
                if (loVentana.isShowing() && loVentana instanceof JDialog) {
                    loSelector = (JFileChooser) ((JDialog) loVentana).getContentPane().getComponent(0);
                }
            }
        }
        final JFileChooser loCerrar = loSelector;
        // Read before closing, because it is the folder the chooser opened in.
        File loCarpeta = loCerrar.getCurrentDirectory();
        // Selecting and closing run on the event thread, and invokeAndWait returns only when they
        // are done.
        SwingUtilities.invokeAndWait(() -> {
            loCerrar.setSelectedFile(poEleccion);
            if (pbAceptar) {
                loCerrar.approveSelection();
            } else {
                loCerrar.cancelSelection();
            }
        });
        loClic.get(10, TimeUnit.SECONDS);
        return loCarpeta;
    }

    @Test
    public void examinarAbreEnElLogoYPoneLaEleccion() throws Exception {
        JTextField loLogo = campo("txtLogo");
        // Canonical forms are compared so that symbolic links in temporary paths don't make the
        // same folder compare unequal.
        File loCarpeta = moCarpeta.getRoot().getCanonicalFile();
        // With the relative "logo.png" from setUp the chooser does not open in the temp folder,
        // and cancelling leaves the text as it was.
        assertNotEquals(loCarpeta, examinar(null, false).getCanonicalFile());
        assertEquals("logo.png", loLogo.getText());

        // Once the logo is a file in the temp folder, the chooser opens in that file's folder, and
        // approving writes the chosen path into txtLogo.
        loLogo.setText(imagen("a.png", 3).getPath());
        File loEleccion = imagen("b.png", 3);
        assertEquals(loCarpeta, examinar(loEleccion, true).getCanonicalFile());
        assertEquals(loEleccion.getPath(), loLogo.getText());
        // Cancelling opens in the folder of the current choice and keeps it.
        assertEquals(loCarpeta, examinar(imagen("c.png", 3), false).getCanonicalFile());
        assertEquals(loEleccion.getPath(), loLogo.getText());
    }

    @Test
    public void aceptarRefrescaLasCabecerasDelControlador() throws Exception {
        this.<JTable>campo("jTableCZ1").setValueAt("Cliente", 0, 1);
        moPanel.establecerDatos();
        moPanel.aceptar();
        // The controller's table has no caption row: the caption is its column header and "Luis",
        // the second record, is in row 1.
        JTable loResultados = moContr.getPanel().getTabla();
        assertEquals("Cliente", loResultados.getColumnName(1));
        assertEquals("Luis", loResultados.getValueAt(1, 1));
    }
}
