/*
 * Builds a demo window with a one-column menu of page buttons on the left, a title label on top
 * and a content area in the centre, and prints every edit on its controls to standard output. Each
 * menu button gets a ChangePageListener that calls back into this frame through its Navigable
 * methods, which bold the chosen button, swap the content panel and set the title.
 */
import it.talterix.controller.listener.*;
import it.talterix.view.common.Navigable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.*;

/**
 * Esempio: finestra Navigable con due pagine e un listener della libreria per ogni componente
 *
 */
public class ListenersExample extends JFrame implements Navigable {

	/**
	 * A GridLayout with zero rows grows by one row per added menu button; content only ever holds
	 * the page currently shown.
	 */
	private final JPanel menu = new JPanel(new GridLayout(0, 1)), content = new JPanel(new BorderLayout());
	private final JLabel title = new JLabel();

	public ListenersExample() {
		super("Listeners example");
		// These page names become the menu button labels and are used as the shown title when
		// their page is opened.
		JPanel controls = new JPanel(), about = new JPanel();
		controls.setName("Controls");
		about.setName("About");
		about.add(new JLabel("Listener Swing di it.talterix"));

		JComboBox<String> combo = new JComboBox<>(new String[] {"rosso", "verde", "blu"});
		// The listener is not stored anywhere; creating it with the component is enough for it to
		// react, and the subclass reads the combo through the comboBox field.
		new AbstractComboEditListener(combo) {
			@Override
			public void actionPerformed(ActionEvent e) { System.out.println("combo: " + comboBox.getSelectedItem()); }
		};
		JCheckBox checkBox = new JCheckBox("attivo");
		new AbstractJCheckBoxEditListener(checkBox) {
			@Override
			public void changeValue(boolean newValue) { System.out.println("checkbox: " + newValue); }
		};
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(5, 0, 100, 1));
		new AbstractJSpinnerEditListener(spinner) {
			@Override
			public void changeValue(Object newValue) { System.out.println("spinner: " + newValue); }
		};
		JButton button = new JButton("premi");
		new AbstractJButtonActionListener(button) {
			@Override
			public void actionTriggered() { System.out.println("button: pressed"); }
		};
		for (Component c : new Component[] {combo, checkBox, spinner, button})
			controls.add(c);

		for (JPanel page : new JPanel[] {controls, about}) {
			JButton menuButton = new JButton(page.getName());
			// Passing this frame as the Navigable means a click runs setActiveButton, changePanel
			// and setTitleName here.
			new ChangePageListener(menuButton, page, this);
			menu.add(menuButton);
		}
		add(menu, BorderLayout.WEST);
		add(title, BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
		((JButton) menu.getComponent(0)).doClick();
	}

	@Override
	public void setActiveButton(JButton button) {
		// Deriving a font for every menu entry bolds only the passed button and sets all the
		// others back to plain; a button not in the menu leaves every entry plain.
		for (Component c : menu.getComponents())
			c.setFont(c.getFont().deriveFont(c == button ? Font.BOLD : Font.PLAIN));
	}

	@Override
	public void changePanel(JPanel panel) {
		// Removing first keeps at most one page in content; revalidate lays out the new page and
		// repaint redraws the area the old one covered.
		content.removeAll();
		content.add(panel);
		content.revalidate();
		content.repaint();
	}

	@Override
	public void setTitleName(String name) {
		title.setText(name);
		System.out.println("title: " + name);
	}

	public static void main(String[] args) {
		// The frame is built and shown on the Swing event thread.
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new ListenersExample();
			frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
			frame.setSize(500, 200);
			frame.setVisible(true);
		});
	}
}
