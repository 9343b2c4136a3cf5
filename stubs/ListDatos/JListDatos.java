/* Stand-in for the ListDatos library, which no registry serves: a list of records over a set of field definitions. */
package ListDatos;

import java.util.ArrayList;
import java.util.List;

public class JListDatos {
    private final List<JFieldDef> moCampos = new ArrayList<JFieldDef>();
    private final List<String[]> moFilas = new ArrayList<String[]>();

    /** One field per caption, in that order. */
    public JListDatos(String... pasCaptions) {
        for (String lsCaption : pasCaptions) {
            moCampos.add(new JFieldDef(lsCaption));
        }
    }

    /** Appends a record: one value per field, in field order. */
    public void addRecord(String... pasValores) {
        moFilas.add(pasValores.clone());
    }

    public int size() {
        return moFilas.size();
    }

    public List<JFieldDef> getFields() {
        return moCampos;
    }

    public JFieldDef getFields(int plIndex) {
        return moCampos.get(plIndex);
    }

    /** Makes that record current: each field then holds its value in it. */
    public void setIndex(int plIndex) {
        String[] lasFila = moFilas.get(plIndex);
        for (int i = 0; i < moCampos.size(); i++) {
            moCampos.get(i).msValor = lasFila[i];
        }
    }
}
