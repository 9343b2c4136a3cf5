/*
 * Lets the user edit print settings (title, grid-line style, logo path and column captions) and
 * copies them between the controls and a JGuiConsultaDatos object. setDatos must run first to
 * supply the data object, the list and the controller. mostrarDatos then fills the controls and
 * builds a caption array that the caption table model edits in place. establecerDatos writes the
 * controls and that array back, and aceptar asks the controller's panel to refresh. Typing or
 * browsing a logo path reloads a preview icon.
 */
package dalroMex.gui;

import ListDatos.JListDatos;

import java.awt.Rectangle;
import java.io.File;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

import utilesGUIx.formsGenericos.edicion.IFormEdicion;
import utilesGUIx.formsGenericos.edicion.JFormEdicionParametros;

/**
 * Panel para la edición de los parámetros de la impresión.
 * 
 */
public class JGuiResultadosImpresion extends javax.swing.JPanel implements IFormEdicion {
    /** Datos */
    private JGuiConsultaDatos moDatos;
    /** Parámetros del diálogo */
    private JFormEdicionParametros moParametros;
    private JListDatos moList;
    /**
     * Captions indexed like the list's fields; the same array is handed to
     * JTableModelCamposCaption, so edits in the table's first row land here directly.
     */
    private String[] masCampos;
    /**
     * Rebuilt on every mostrarDatos call around the current masCampos.
     */
    private JTableModelCamposCaption moCamposCaption;
    private JGuiResultadosControlador moContr;

    public JGuiResultadosImpresion() {
        initComponents();
    }
    
    /**
     * Must run before mostrarDatos or establecerDatos, which both read the list.
     */
    public void setDatos(JGuiConsultaDatos poDatos, JListDatos poList, JGuiResultadosControlador poContr) {
        moDatos = poDatos;
        moList = poList;
        moContr = poContr;
    }

    public void rellenarPantalla() throws Exception {
     }
    public void habilitarSegunEdicion() throws Exception { }

    public void ponerTipoTextos() throws Exception { }

    /**
     * Reads from moDatos and moList, so setDatos must have been called or this throws
     * NullPointerException.
     */
    public void mostrarDatos() throws Exception {
        txtTitulo.setValueTabla(moDatos.getImpresionTitulo());
        // 1 selects horizontal lines, 2 horizontal and vertical, and any other value, 0 included,
        // selects no lines, so an unknown stored value is shown as "Sin líneas".
        switch (moDatos.getImpresionLineas()) {
        case 1:
            optLineasHorizontales.setSelected(true);                
            break;
        case 2:
            optLineasTodas.setSelected(true);
            break;
        default:
            optLineasNada.setSelected(true);
        }
        txtLogo.setValueTabla(moDatos.getImpresionLogo());
        // Snapshot of the current captions; a list with 3 fields gives an array of length 3 whose
        // slot i holds field i's caption.
        masCampos = new String[moList.getFields().size()];
        for (int i = 0; i < moList.getFields().size(); i++) {
            masCampos[i] = moList.getFields(i).getCaption();
        }
        // La primera fila de la tabla permite editar los títulos de las columnas
        moCamposCaption = new JTableModelCamposCaption(moList, masCampos);
        jTableCZ1.setModel(moCamposCaption);
    }

    public void establecerDatos() throws Exception {
        moDatos.setImpresionTitulo(txtTitulo.getText());
        if (optLineasTodas.isSelected()) {
            moDatos.setImpresionLineas(2);
        }
        if (optLineasNada.isSelected()) {
            moDatos.setImpresionLineas(0);
        }
        if (optLineasHorizontales.isSelected()) {
            moDatos.setImpresionLineas(1);
        }
        moDatos.setImpresionLogo(txtLogo.getText());
        // masCampos must have been built by mostrarDatos with at least as many entries as the list
        // now has fields, or this fails with NullPointerException or
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < moList.getFields().size(); i++) {
            moList.getFields(i).setCaption(masCampos[i]);
        }
    }
    /**
     * Runs after establecerDatos has pushed the captions into the fields, so the refreshed panel
     * shows the new names.
     */
    public void aceptar() throws Exception {
        moContr.getPanel().refrescar();
    }
    public void cancelar() throws Exception { }

    /**
     * Width and height 400 with the origin at 0,0.
     */
    public Rectangle getTanano() {
        return new Rectangle(400, 400);
    }

    public String getTitulo() {
        return "Edición de propiedades de impresión";
    }

    public JFormEdicionParametros getParametros() {
        return moParametros;
    }

    /**
     * Any combination of values is accepted.
     */
    public boolean validarDatos() throws Exception {
        return true;
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jLabelCZ1 = new utilesGUIx.JLabelCZ();
        txtTitulo = new utilesGUIx.JTextFieldCZ();
        jPanel1 = new javax.swing.JPanel();
        optLineasNada = new javax.swing.JRadioButton();
        optLineasHorizontales = new javax.swing.JRadioButton();
        optLineasTodas = new javax.swing.JRadioButton();
        jLabelCZ2 = new utilesGUIx.JLabelCZ();
        txtLogo = new utilesGUIx.JTextFieldCZ();
        btnExaminarLogo = new utilesGUIx.JButtonCZ();
        lblVistaPrevia = new utilesGUIx.JLabelCZ();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableCZ1 = new utilesGUIx.JTableCZ();

        setLayout(new java.awt.GridBagLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jLabelCZ1.setText("Título");
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(jLabelCZ1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(txtTitulo, gridBagConstraints1);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Estilo líneas"));
        jPanel1.setLayout(new java.awt.GridLayout(0, 1));

        // The group makes the three options mutually exclusive, which the chain of checks in
        // establecerDatos depends on.
        buttonGroup1.add(optLineasNada);
        optLineasNada.setText("Sin líneas");
        jPanel1.add(optLineasNada);

        buttonGroup1.add(optLineasHorizontales);
        optLineasHorizontales.setText("Líneas horizontales");
        jPanel1.add(optLineasHorizontales);

        buttonGroup1.add(optLineasTodas);
        optLineasTodas.setText("Líneas horizontales y verticales");
        jPanel1.add(optLineasTodas);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(jPanel1, gridBagConstraints1);

        jLabelCZ2.setText("Logotipo");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(jLabelCZ2, gridBagConstraints1);

        // Each change of the logo text reloads the preview in lblVistaPrevia.
        txtLogo.addTextListener(new java.awt.event.TextListener() {
            public void textValueChanged(java.awt.event.TextEvent evt) {
                txtLogoTextValueChanged(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(txtLogo, gridBagConstraints1);

        btnExaminarLogo.setText("Examinar");
        btnExaminarLogo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExaminarLogoActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(btnExaminarLogo, gridBagConstraints1);

        lblVistaPrevia.setBorder(javax.swing.BorderFactory.createTitledBorder("Vista previa"));
        lblVistaPrevia.setText("   ");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 0, 0);
        jPanel2.add(lblVistaPrevia, gridBagConstraints1);

        jTabbedPane1.addTab("General", jPanel2);

        jPanel3.setLayout(new java.awt.BorderLayout());

        // mostrarDatos replaces this model with a JTableModelCamposCaption.
        jTableCZ1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(jTableCZ1);

        jPanel3.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab("Nombres de columnas", jPanel3);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        add(jTabbedPane1, gridBagConstraints1);

    }//GEN-END:initComponents

    /**
     * The text is first tried as a URL; a value with no scheme such as "logo.png" throws
     * MalformedURLException and is loaded as a file path instead. Any other failure is swallowed
     * and the preview keeps its previous icon.
     */
    private void txtLogoTextValueChanged(java.awt.event.TextEvent evt) {
        try {
            Icon loImagen;
            try {
                loImagen = new ImageIcon(new URL(txtLogo.getText()));
            } catch (Exception e) {
                loImagen = new ImageIcon(txtLogo.getText());
            }
            lblVistaPrevia.setIcon(loImagen);
        } catch (Exception e) {
        }
    }    

    private void btnExaminarLogoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            File loFile = null;
            try {
                // Only an existing path is used as the chooser's start; JFileChooser uses the
                // parent directory when given a file, and the default directory when the text is
                // empty or names nothing.
                loFile = new File(txtLogo.getText());
                if (!loFile.exists()) {
                    loFile = null;
                }
            } catch (Exception w) {
            }
            JFileChooser loFileC;
            if (loFile == null) {
                loFileC = new JFileChooser();
            } else {
                loFileC = new JFileChooser(loFile);
            }
            // The field is only changed when the dialog is approved with a file, so a dialog
            // cancelled or closed keeps the old text.
            if (loFileC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && loFileC.getSelectedFile() != null) {
                txtLogo.setText(loFileC.getSelectedFile().getPath());
            }
        } catch (Exception e) {
        }
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private utilesGUIx.JButtonCZ btnExaminarLogo;
    private javax.swing.ButtonGroup buttonGroup1;
    private utilesGUIx.JLabelCZ jLabelCZ1;
    private utilesGUIx.JLabelCZ jLabelCZ2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private utilesGUIx.JTableCZ jTableCZ1;
    private utilesGUIx.JLabelCZ lblVistaPrevia;
    private javax.swing.JRadioButton optLineasHorizontales;
    private javax.swing.JRadioButton optLineasNada;
    private javax.swing.JRadioButton optLineasTodas;
    private utilesGUIx.JTextFieldCZ txtLogo;
    private utilesGUIx.JTextFieldCZ txtTitulo;
    // End of variables declaration//GEN-END:variables
    
}
