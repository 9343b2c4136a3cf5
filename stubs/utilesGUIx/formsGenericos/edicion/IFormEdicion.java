/* Stand-in for the utilesGUIx library, which no registry serves: how a host form drives an edit panel. */
package utilesGUIx.formsGenericos.edicion;

import java.awt.Rectangle;

public interface IFormEdicion {
    void rellenarPantalla() throws Exception;
    void habilitarSegunEdicion() throws Exception;
    void ponerTipoTextos() throws Exception;
    void mostrarDatos() throws Exception;
    void establecerDatos() throws Exception;
    void aceptar() throws Exception;
    void cancelar() throws Exception;
    Rectangle getTanano();
    String getTitulo();
    JFormEdicionParametros getParametros();
    boolean validarDatos() throws Exception;
}
