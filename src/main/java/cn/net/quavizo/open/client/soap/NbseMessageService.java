/*
 * JAX-WS service for the message endpoint: it fixes a default WSDL location and service name, and
 * hands out MessageSoapClient proxies for the upload port. The no-argument constructor loads the
 * WSDL from the built-in localhost address, while the two-argument one takes any WSDL URL and
 * service name instead.
 */
package cn.net.quavizo.open.client.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "NbseMessageService", targetNamespace = "cn.net.quavizo.open", wsdlLocation = "http://localhost:8080/nbse.open/services/message?wsdl")
public class NbseMessageService
		extends Service {

	private static final URL NBSEMESSAGESERVICE_WSDL_LOCATION;
	private static final Logger logger = Logger.getLogger(NbseMessageService.class.getName());

	static {
		URL url = null;
		try {
			// Resolving an absolute http address against the class's base location yields that
			// absolute address, so the base only matters for a relative one.
			URL baseUrl = NbseMessageService.class.getResource(".");
			url = new URL(baseUrl, "http://localhost:8080/nbse.open/services/message?wsdl");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:8080/nbse.open/services/message?wsdl', retrying as a local file");
			logger.warning(e.getMessage());
		}
		// If the URL could not be built, this stays null, and the no-argument constructor then
		// passes null as the WSDL location.
		NBSEMESSAGESERVICE_WSDL_LOCATION = url;
	}

	public NbseMessageService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public NbseMessageService() {
		super(NBSEMESSAGESERVICE_WSDL_LOCATION, new QName("cn.net.quavizo.open", "NbseMessageService"));
	}

	/**
	 * @return returns MessageSoapClient
	 */
	@WebEndpoint(name = "MessageSoapClient")
	public MessageSoapClient getMessageSoapClient() {
		return super.getPort(new QName("cn.net.quavizo.open", "MessageSoapClient"), MessageSoapClient.class);
	}

	/**
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns MessageSoapClient
	 */
	@WebEndpoint(name = "MessageSoapClient")
	public MessageSoapClient getMessageSoapClient(WebServiceFeature... features) {
		return super.getPort(new QName("cn.net.quavizo.open", "MessageSoapClient"), MessageSoapClient.class, features);
	}

}
