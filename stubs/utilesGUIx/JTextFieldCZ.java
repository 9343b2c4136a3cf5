/* Stand-in for the utilesGUIx library, which no registry serves: a JTextField that tells text listeners of each change. */
package utilesGUIx;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JTextFieldCZ extends JTextField {
    public void setValueTabla(String psValor) {
        setText(psValor);
    }

    /** The listener gets textValueChanged each time the text changes: typing, setText or setValueTabla. */
    public void addTextListener(final TextListener poListener) {
        getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                poListener.textValueChanged(new TextEvent(JTextFieldCZ.this, TextEvent.TEXT_VALUE_CHANGED));
            }
            public void removeUpdate(DocumentEvent e) {
                insertUpdate(e);
            }
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }
}
