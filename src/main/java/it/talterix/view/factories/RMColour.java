package it.talterix.view.factories;

import java.awt.Color;

/**
 * Colori comuni dell'interfaccia grafica
 *
 */
public class RMColour {

	/**
	 * Grigio chiaro: sfondo dei campi in modalita di modifica
	 */
	public static final Color RM_LIGHT_GRAY = new Color(220, 220, 220);
}
