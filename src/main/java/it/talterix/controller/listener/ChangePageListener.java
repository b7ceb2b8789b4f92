package it.talterix.controller.listener;

import it.talterix.view.common.Navigable;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * ActionListener generico per il cambio di panel all'interno di un contenitore di tipo Navigable.
 * Il panel attuale viene rimpiazzato dal newPanel passato al costruttore
 */
public class ChangePageListener extends AbstractJButtonActionListener {

	private JPanel newPanel;
	private Navigable navigablePanel;

	public <T extends JPanel> ChangePageListener(final JButton menuButton,
			T newPanel, Navigable navigable) {
		super(menuButton);

		this.newPanel = newPanel;
		this.navigablePanel = navigable;
	}


	@Override
	public void actionTriggered() {
		navigablePanel.setActiveButton(button);
		navigablePanel.changePanel(newPanel);
		// The title is taken from the new panel's component name, so a panel without a name passes
		// null.
		navigablePanel.setTitleName(newPanel.getName());  
	}


}
