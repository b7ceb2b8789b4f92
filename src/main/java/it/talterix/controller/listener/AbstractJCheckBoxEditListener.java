/*
 * Turns a check box's action events into typed boolean changeValue calls; when allowOperation
 * refuses, the selection is flipped back so the click has no visible effect.
 */
package it.talterix.controller.listener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public abstract class AbstractJCheckBoxEditListener extends AbstractJComponentEditListener {

	public AbstractJCheckBoxEditListener(final JCheckBox checkBox){
		checkBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(allowOperation()){
					changeValue(checkBox.isSelected());
				} else {
					checkBox.setSelected(!checkBox.isSelected());
				}
			}
		});
	}

	
	/**
	 * Made a final no-op so subclasses implement only the boolean overload.
	 */
	@Override
	public final void changeValue(Object newValue) {}
	
	/**
	 * Cambia il valore del JCheckBox passato all'inizializzazione
	 * @param newValue
	 */
	public abstract void changeValue(boolean newValue);
}
