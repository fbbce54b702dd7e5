package cn.net.quavizo.open.client.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for messageEnvelope complex type.
 * <p>
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="messageEnvelope">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="content" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="createTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="digest" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="encrypt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="otp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="permit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageEnvelope", propOrder = {
		"content",
		"createTime",
		"digest",
		"encrypt",
		"operation",
		"otp",
		"permit"
})
public class MessageEnvelope {

	// Content is base64Binary on the wire and carries either plain or encrypted bytes, depending
	// on encrypt.
	protected byte[] content;
	// This holds the formatted yyyy-MM-dd HH:mm:ss string, which the digest covers.
	protected String createTime;
	// Hex digest that the receiver compares case-insensitively.
	protected String digest;
	// Name of the encryption algorithm; null or empty means the content is sent plain.
	protected String encrypt;
	protected String operation;
	// One-time value that is folded into the digest and passed to the cipher with the key.
	protected String otp;
	protected String permit;

	/**
	 * Gets the value of the content property.
	 *
	 * @return possible object is
	 * byte[]
	 */
	public byte[] getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 *
	 * @param value allowed object is
	 *              byte[]
	 */
	public void setContent(byte[] value) {
		this.content = value;
	}

	/**
	 * Gets the value of the createTime property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Sets the value of the createTime property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setCreateTime(String value) {
		this.createTime = value;
	}

	/**
	 * Gets the value of the digest property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getDigest() {
		return digest;
	}

	/**
	 * Sets the value of the digest property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setDigest(String value) {
		this.digest = value;
	}

	/**
	 * Gets the value of the encrypt property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getEncrypt() {
		return encrypt;
	}

	/**
	 * Sets the value of the encrypt property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setEncrypt(String value) {
		this.encrypt = value;
	}

	/**
	 * Gets the value of the operation property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the otp property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getOtp() {
		return otp;
	}

	/**
	 * Sets the value of the otp property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setOtp(String value) {
		this.otp = value;
	}

	/**
	 * Gets the value of the permit property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getPermit() {
		return permit;
	}

	/**
	 * Sets the value of the permit property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setPermit(String value) {
		this.permit = value;
	}

}
