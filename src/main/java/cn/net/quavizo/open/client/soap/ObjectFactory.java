package cn.net.quavizo.open.client.soap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the cn.net.quavizo.open.client.soap package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName _UploadResponse_QNAME = new QName("cn.net.quavizo.open", "uploadResponse");
	private static final QName _Upload_QNAME = new QName("cn.net.quavizo.open", "upload");
	private static final QName _NbseMessageException_QNAME = new QName("cn.net.quavizo.open", "NbseMessageException");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: cn.net.quavizo.open.client.soap
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Upload }
	 */
	public Upload createUpload() {
		return new Upload();
	}

	/**
	 * Create an instance of {@link UploadResponse }
	 */
	public UploadResponse createUploadResponse() {
		return new UploadResponse();
	}

	/**
	 * Create an instance of {@link MessageEnvelope }
	 */
	public MessageEnvelope createMessageEnvelope() {
		return new MessageEnvelope();
	}

	/**
	 * Create an instance of {@link NbseMessageException }
	 */
	public NbseMessageException createNbseMessageException() {
		return new NbseMessageException();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UploadResponse }{@code >}}
	 */
	@XmlElementDecl(namespace = "cn.net.quavizo.open", name = "uploadResponse")
	public JAXBElement<UploadResponse> createUploadResponse(UploadResponse value) {
		// The null scope makes these global elements rather than ones local to a type.
		return new JAXBElement<UploadResponse>(_UploadResponse_QNAME, UploadResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Upload }{@code >}}
	 */
	@XmlElementDecl(namespace = "cn.net.quavizo.open", name = "upload")
	public JAXBElement<Upload> createUpload(Upload value) {
		return new JAXBElement<Upload>(_Upload_QNAME, Upload.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NbseMessageException }{@code >}}
	 */
	@XmlElementDecl(namespace = "cn.net.quavizo.open", name = "NbseMessageException")
	public JAXBElement<NbseMessageException> createNbseMessageException(NbseMessageException value) {
		return new JAXBElement<NbseMessageException>(_NbseMessageException_QNAME, NbseMessageException.class, null, value);
	}

}
