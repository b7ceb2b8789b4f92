/*
 * Runs an edit session on a numeric JSpinner's text field: a key, focus or mouse press opens it,
 * saving the value and tinting the background. Enter with a valid edit commits the value and
 * reports it through changeValue; Escape or focus loss restores the saved value. The inherited
 * status field coordinates these listeners, and disconnect detaches them.
 */
package it.talterix.controller.listener;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

public abstract class AbstractJSpinnerEditListener extends AbstractJComponentEditListener {
	
	final JFormattedTextField textField;
	final JSpinner spinnerField;
	
	private KeyListener txtFieldKeyListener;
	private FocusListener txtFieldFocusListener;
	private MouseListener mouseListener;
	
	Component
	arrowUp,
	arrowDown;
	
	public AbstractJSpinnerEditListener(JSpinner spinnerField){
		this.spinnerField = spinnerField;
		//Estrazione field di inserimento testo
		textField = ((JSpinner.NumberEditor) spinnerField.getEditor()).getTextField();
		standardColor = textField.getBackground();
		
		//Inizializzazione listener di tastiera
		txtFieldKeyListener = new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {}
			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ESCAPE){
					// Escape, or Enter with no open session, goes through disableEditingMode,
					// which restores a value only when a session is open.
					if(status != FieldStatus.IN_EDITING || e.getKeyCode() != KeyEvent.VK_ENTER){
						disableEditingMode();
						return;
					}
					// An unparseable entry keeps the session open so the user can correct it.
					if(!textField.isEditValid())
						return;
					status = FieldStatus.CONFIRMED;
					if(!allowOperation()){
						status = FieldStatus.IN_EDITING;
						return;
					}
					try {
						spinnerField.commitEdit();
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					changeValue(textField.getValue());
					textField.setBackground(standardColor);
					status = FieldStatus.NO_SELECT;
					return;
				}
				// Any other key opens a session, saving the value from before the keystroke takes
				// effect.
				if(status == FieldStatus.NO_SELECT)
					enableEditingMode();
			}
		};
		textField.addKeyListener(txtFieldKeyListener);
		
		//Inizializzazione listener di fuoco
		txtFieldFocusListener = new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				disableEditingMode();
			}			
			@Override
			public void focusGained(FocusEvent e) {
				enableEditingMode();
				
			}
		};
		textField.addFocusListener(txtFieldFocusListener);
		
		//Estrazione freccia su e giu'
		Component aux[] = spinnerField.getComponents();
		// Takes the first two child components as the up and down arrows; this depends on the
		// child order that the installed spinner UI produces.
		arrowUp = aux[0];
		arrowDown = aux[1];
		
		mouseListener = new MouseListener() {			
			@Override
			public void mouseReleased(MouseEvent e) {}			
			@Override
			public void mousePressed(MouseEvent e) {
				enableEditingMode();
			}			
			@Override
			public void mouseExited(MouseEvent e) {}			
			@Override
			public void mouseEntered(MouseEvent e) {}			
			@Override
			public void mouseClicked(MouseEvent e) {}
		};
		arrowUp.addMouseListener(mouseListener);
		arrowDown.addMouseListener(mouseListener);
		textField.addMouseListener(mouseListener);
	}
	
	/**
	 * Metodo per la modifica dello stato del componente in modalita di modifica campo
	 */
	public void enableEditingMode(){

		if(status == FieldStatus.NO_SELECT){
			// The status check means repeated focus, key and mouse triggers open only one session
			// and keep the first saved value.
			oldValue = spinnerField.getValue();
			textField.setBackground(editColor);
			status = FieldStatus.IN_EDITING;
			textField.selectAll();
		}
	}
	
	/**
	 * Metodo per la rimozione della modalita di modifica campo dal componente
	 */
	public void disableEditingMode(){
		if(status == FieldStatus.IN_EDITING){
			// Both the text field and the spinner model are reset, because the text may still hold
			// an uncommitted edit.
			textField.setValue(oldValue);
			spinnerField.setValue(oldValue);
			textField.setBackground(standardColor);
			status = FieldStatus.NO_SELECT;
		}
	}
	
	
	@Override
	protected void finalize() throws Throwable {
		disconnect();
		super.finalize();
	}
	
	/**
	 * Metodo per rimuovere i listener di mouse e tastiera sui componenti dello spinner gestiti da questo listener
	 */
	public void disconnect(){
		// Uses the listener instances kept in fields, which is why the constructor stores them
		// rather than registering anonymous objects directly.
		textField.removeKeyListener(txtFieldKeyListener);
		textField.removeMouseListener(mouseListener);
		textField.removeFocusListener(txtFieldFocusListener);
		arrowUp.removeMouseListener(mouseListener);
		arrowDown.removeMouseListener(mouseListener);
	}
}
