package it.talterix.controller.listener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public abstract class AbstractJButtonActionListener extends AbstractJComponentListener {
	protected JButton button;

	/**
	 * Imposta un ActionListener su un JButton che richiama il metodo implementato dalla sottoclasse
	 * @param button
	 */
	public AbstractJButtonActionListener(JButton button){
		this.button = button;
		button.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(!allowOperation())
					return;
				// The button is disabled only while actionTriggered runs; a refused operation
				// returns earlier and leaves its state untouched.
				button.setEnabled(false);
				actionTriggered();
				button.setEnabled(true);
			}
		});
	}
	
	
	public abstract void actionTriggered();
}
