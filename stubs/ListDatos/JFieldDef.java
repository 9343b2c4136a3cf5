/* Stand-in for the ListDatos library, which no registry serves: a field of a JListDatos, with its value in the current record. */
package ListDatos;

public class JFieldDef {
    private String msCaption;
    String msValor;

    JFieldDef(String psCaption) {
        msCaption = psCaption;
    }

    public String getCaption() {
        return msCaption;
    }

    public void setCaption(String psCaption) {
        msCaption = psCaption;
    }

    public String getString() {
        return msValor;
    }
}
