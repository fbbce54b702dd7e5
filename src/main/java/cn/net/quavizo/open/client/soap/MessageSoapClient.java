package cn.net.quavizo.open.client.soap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port with a single upload operation, whose request and response are wrapped in Upload and
 * UploadResponse in namespace cn.net.quavizo.open.
 */
@WebService(name = "MessageSoapClient", targetNamespace = "cn.net.quavizo.open")
@XmlSeeAlso({ObjectFactory.class})
public interface MessageSoapClient {

	/**
	 * @return returns cn.net.quavizo.open.client.soap.MessageEnvelope
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "upload", targetNamespace = "cn.net.quavizo.open", className = "cn.net.quavizo.open.client.soap.Upload")
	@ResponseWrapper(localName = "uploadResponse", targetNamespace = "cn.net.quavizo.open", className = "cn.net.quavizo.open.client.soap.UploadResponse")
	public MessageEnvelope upload(
			@WebParam(name = "msgEnv", targetNamespace = "")
			MessageEnvelope msgEnv)
			throws NbseMessageException_Exception;
}
