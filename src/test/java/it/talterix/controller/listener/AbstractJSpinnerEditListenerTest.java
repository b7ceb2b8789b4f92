/*
 * Checks the editing mode of the spinner listener. While a change is pending, the field background
 * is RM_LIGHT_GRAY. Enter commits a valid value and calls changeValue. Escape or loss of focus
 * rolls back to the last committed value, and disconnect ends the mode. The tests call the
 * listeners registered on the spinner's formatted text field directly instead of using real focus
 * or keyboard input, and they read the results from the changes list and the field background.
 */
package it.talterix.controller.listener;

import static org.junit.jupiter.api.Assertions.*;

import it.talterix.view.factories.RMColour;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.junit.jupiter.api.Test;

/**
 * Test del listener di modifica di un JSpinner
 *
 */
class AbstractJSpinnerEditListenerTest {

	/**
	 * A start value of 5 in the range 0 to 100 is what every rollback must restore.
	 */
	JSpinner spinner = new JSpinner(new SpinnerNumberModel(5, 0, 100, 1));
	JFormattedTextField field = ((JSpinner.NumberEditor) spinner.getEditor()).getTextField();
	/**
	 * The background before any edit is kept so the tests can check that leaving editing mode
	 * brings it back.
	 */
	Color standard = field.getBackground();
	List<Object> changes = new ArrayList<>();
	AbstractJSpinnerEditListener listener = new AbstractJSpinnerEditListener(spinner) {
		@Override
		public void changeValue(Object newValue) {
			changes.add(newValue);
		}
	};

	/**
	 * Calls keyPressed on every key listener of the field with a synthetic event, so no real focus
	 * is needed.
	 */
	void press(int keyCode) {
		for (KeyListener l : field.getKeyListeners())
			l.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	void focusThenEnterCommitsAndCallsChangeValue() {
		for (FocusListener l : field.getFocusListeners())
			l.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
		assertEquals(RMColour.RM_LIGHT_GRAY, field.getBackground());
		// Enter must parse this text, giving exactly one changeValue call with 42 and a spinner
		// value of 42.
		field.setText("42");
		press(KeyEvent.VK_ENTER);
		assertEquals(List.of(42), changes);
		assertEquals(42, spinner.getValue());
		assertEquals(standard, field.getBackground());
	}

	@Test
	void enterWithInvalidTextCommitsNothing() {
		// Any key press enters editing mode; text abc cannot be parsed, so Enter makes no call,
		// the value stays 5 and the field stays gray.
		press(KeyEvent.VK_1);
		field.setText("abc");
		press(KeyEvent.VK_ENTER);
		assertTrue(changes.isEmpty());
		assertEquals(5, spinner.getValue());
		assertEquals(RMColour.RM_LIGHT_GRAY, field.getBackground());
	}

	@Test
	void escapeAndFocusLossRestoreOldValue() {
		// A mouse press and release on the spinner's first child component is also expected to
		// start editing mode.
		Component arrowUp = spinner.getComponent(0);
		arrowUp.dispatchEvent(new MouseEvent(arrowUp, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		arrowUp.dispatchEvent(new MouseEvent(arrowUp, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		assertEquals(RMColour.RM_LIGHT_GRAY, field.getBackground());
		// setValue(9) changes the model without a commit, so Escape must bring the value back to
		// 5.
		spinner.setValue(9);
		press(KeyEvent.VK_ESCAPE);
		assertEquals(5, spinner.getValue());
		assertEquals(standard, field.getBackground());

		// A key press enters editing mode again and the value is moved to 9; losing focus must
		// also roll back to 5, and neither rollback calls changeValue.
		press(KeyEvent.VK_1);
		spinner.setValue(9);
		for (FocusListener l : field.getFocusListeners())
			l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
		assertEquals(5, spinner.getValue());
		assertEquals(standard, field.getBackground());
		assertTrue(changes.isEmpty());
	}

	@Test
	void disconnectStopsEditingMode() {
		// After disconnect, a key press must leave the background unchanged.
		listener.disconnect();
		press(KeyEvent.VK_1);
		assertEquals(standard, field.getBackground());
	}
}
