package it.talterix.view.common;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Contenitore di pagine navigabili tramite pulsanti di menu
 *
 */
public interface Navigable {

	/**
	 * Segna come attivo il pulsante di menu della pagina mostrata
	 * @param button
	 */
	public void setActiveButton(JButton button);

	/**
	 * Sostituisce il panel attuale con quello passato
	 * @param panel
	 */
	public void changePanel(JPanel panel);

	/**
	 * Imposta il titolo della pagina mostrata
	 * @param name
	 */
	public void setTitleName(String name);
}
