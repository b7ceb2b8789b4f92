/*
 * Forwards each action event of the given combo box to the subclass's actionPerformed, but only
 * when allowOperation permits it.
 */
package it.talterix.controller.listener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public abstract class AbstractComboEditListener extends AbstractJComponentListener {
	protected JComboBox comboBox;

	public AbstractComboEditListener(JComboBox comboBox){
		this.comboBox = comboBox;
		comboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The check runs for every event, so a refused operation simply drops that event.
				if(!allowOperation())
					return;
				AbstractComboEditListener.this.actionPerformed(e);
			}
		});
	}
	
	public abstract void actionPerformed(ActionEvent e);
}
