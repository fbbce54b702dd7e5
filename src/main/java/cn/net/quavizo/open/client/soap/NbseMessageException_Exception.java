/*
 * A SOAP fault thrown by the upload port, carrying the fault's detail object along with the
 * message and an optional cause.
 */
package cn.net.quavizo.open.client.soap;

import javax.xml.ws.WebFault;

/**
 * Ties this exception to the NbseMessageException fault element, with the same name and namespace
 * that ObjectFactory declares.
 */
@WebFault(name = "NbseMessageException", targetNamespace = "cn.net.quavizo.open")
public class NbseMessageException_Exception extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 */
	private NbseMessageException faultInfo;

	public NbseMessageException_Exception(String message, NbseMessageException faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}


	public NbseMessageException_Exception(String message, NbseMessageException faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public NbseMessageException getFaultInfo() {
		return faultInfo;
	}

}
