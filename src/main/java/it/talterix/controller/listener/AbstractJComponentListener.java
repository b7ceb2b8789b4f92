package it.talterix.controller.listener;

/**
 * Classe base per i listener di componenti Swing
 *
 */
public abstract class AbstractJComponentListener {
	
	
	/**
	 * Indica se l'operazione richiesta è consentita (attualmente sempre)
	 * @return boolean: true se l'operazione è consentita
	 */
	public final boolean allowOperation(){
		// Final and constant, so every guarded path in subclasses always proceeds.
		return true;
	}

}
