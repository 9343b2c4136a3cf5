/* Stand-in for the utilesGUIx library, which no registry serves: the parameters of an edit form; nothing here reads any. */
package utilesGUIx.formsGenericos.edicion;

public class JFormEdicionParametros {
}
