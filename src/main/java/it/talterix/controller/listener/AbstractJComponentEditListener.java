/*
 * Holds the editing state shared by edit listeners: a status, the value captured before editing,
 * and the background colours swapped in while editing.
 */
package it.talterix.controller.listener;

import it.talterix.view.factories.RMColour;

import java.awt.Color;

/**
 * Classe base per i listener di modifica dei componenti Swing
 *
 */
public abstract class AbstractJComponentEditListener extends AbstractJComponentListener {

	protected FieldStatus status = FieldStatus.NO_SELECT;
	protected Object oldValue;
	protected Color editColor = RMColour.RM_LIGHT_GRAY,
			standardColor;

	protected enum FieldStatus {NO_SELECT, IN_EDITING, CONFIRMED, ABORTED};
	
	public abstract void changeValue(Object newValue);
}
