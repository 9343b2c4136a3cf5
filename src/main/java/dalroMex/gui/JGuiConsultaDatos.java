/*
 * Holds a query's three print settings, title, line style and logo, as plain fields with no
 * checks, so any int is accepted for the line style and any string for the logo.
 */
package dalroMex.gui;

/**
 * Parámetros de la impresión de los resultados de una consulta.
 */
public class JGuiConsultaDatos {
    /**
     * All fields start at Java defaults: null strings and 0, which means no lines.
     */
    private String msImpresionTitulo;
    /** 0 sin líneas, 1 líneas horizontales, 2 líneas horizontales y verticales */
    private int mlImpresionLineas;
    /** Ruta o URL del logotipo */
    private String msImpresionLogo;

    public String getImpresionTitulo() {
        return msImpresionTitulo;
    }

    public void setImpresionTitulo(String psImpresionTitulo) {
        msImpresionTitulo = psImpresionTitulo;
    }

    public int getImpresionLineas() {
        return mlImpresionLineas;
    }

    public void setImpresionLineas(int plImpresionLineas) {
        mlImpresionLineas = plImpresionLineas;
    }

    public String getImpresionLogo() {
        return msImpresionLogo;
    }

    public void setImpresionLogo(String psImpresionLogo) {
        msImpresionLogo = psImpresionLogo;
    }
}
