/*
 * Checks four listeners by driving real Swing components with doClick or setSelectedIndex and
 * recording each callback in a list. The button listener must disable its button while
 * actionTriggered runs and enable it again afterwards. The page listener must call
 * setActiveButton, changePanel and setTitleName in that order, with the button, the page and the
 * page name. The combo and check box listeners must report the new selection or state.
 */
package it.talterix.controller.listener;

import static org.junit.jupiter.api.Assertions.*;

import it.talterix.view.common.Navigable;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * Test dei listener di pulsanti, cambio pagina, combo e check box
 *
 */
class ListenersTest {

	@Test
	void buttonIsDisabledWhileActionRuns() {
		JButton button = new JButton();
		List<Boolean> enabled = new ArrayList<>();
		new AbstractJButtonActionListener(button) {
			@Override
			public void actionTriggered() {
				enabled.add(button.isEnabled());
			}
		};
		// doClick fires the listeners before it returns, so enabled must hold a single false, and
		// the button must be enabled again afterwards.
		button.doClick();
		assertEquals(List.of(false), enabled);
		assertTrue(button.isEnabled());
	}

	@Test
	void menuClickShowsPageMarksButtonAndSetsTitle() {
		JButton menuButton = new JButton();
		JPanel page = new JPanel();
		page.setName("Impostazioni");
		List<Object> calls = new ArrayList<>();
		new ChangePageListener(menuButton, page, new Navigable() {
			public void setActiveButton(JButton button) { calls.add(button); }
			public void changePanel(JPanel panel) { calls.add(panel); }
			public void setTitleName(String name) { calls.add(name); }
		});
		menuButton.doClick();
		assertEquals(List.of(menuButton, page, "Impostazioni"), calls);
	}

	@Test
	void comboSelectionRunsActionPerformed() {
		JComboBox<String> combo = new JComboBox<>(new String[] {"a", "b"});
		List<Object> selected = new ArrayList<>();
		new AbstractComboEditListener(combo) {
			@Override
			public void actionPerformed(ActionEvent e) {
				selected.add(comboBox.getSelectedItem());
			}
		};
		// Moving the selection from index 0 to 1 must fire exactly one action, which reports b.
		combo.setSelectedIndex(1);
		assertEquals(List.of("b"), selected);
	}

	@Test
	void checkBoxToggleCallsChangeValueWithNewState() {
		JCheckBox checkBox = new JCheckBox();
		List<Boolean> values = new ArrayList<>();
		new AbstractJCheckBoxEditListener(checkBox) {
			@Override
			public void changeValue(boolean newValue) {
				values.add(newValue);
			}
		};
		// The box starts unchecked, so two clicks must report true and then false.
		checkBox.doClick();
		checkBox.doClick();
		assertEquals(List.of(true, false), values);
	}
}
