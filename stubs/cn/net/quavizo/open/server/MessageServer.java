/*
 * Stand-in for the remote message service, which can't be had here. It is published with
 * Endpoint.publish on the JDK's own HTTP server and does the receiver's work with the project's
 * own MessageMarshaller: it checks each upload and answers with its plain content.
 */
package cn.net.quavizo.open.server;

import java.util.UUID;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import cn.net.quavizo.open.client.MessageMarshaller;
import cn.net.quavizo.open.client.soap.MessageEnvelope;
import cn.net.quavizo.open.client.soap.MessageSoapClient;
import cn.net.quavizo.open.client.soap.NbseMessageException;
import cn.net.quavizo.open.client.soap.NbseMessageException_Exception;

@WebService(serviceName = "NbseMessageService", portName = "MessageSoapClient", targetNamespace = "cn.net.quavizo.open", endpointInterface = "cn.net.quavizo.open.client.soap.MessageSoapClient")
public class MessageServer implements MessageSoapClient {

	private final String keyt;

	public MessageServer(String keyt) {
		this.keyt = keyt;
	}

	/**
	 * Checks the envelope, its digest and decrypts it with the shared key; the reply carries the
	 * received plain content in a new envelope, marshalled with the same key.
	 */
	@Override
	public MessageEnvelope upload(MessageEnvelope msgEnv) throws NbseMessageException_Exception {
		try {
			MessageMarshaller.validate(msgEnv);
			MessageMarshaller.unmarshall(msgEnv, keyt);
			byte[] content = msgEnv.getContent();
			System.out.println(msgEnv.getOperation() + ": " + (content == null ? 0 : content.length) + " bytes received");

			MessageEnvelope returnEnv = new MessageEnvelope();
			returnEnv.setPermit(msgEnv.getPermit());
			returnEnv.setOperation(msgEnv.getOperation());
			returnEnv.setEncrypt(msgEnv.getEncrypt());
			returnEnv.setOtp(UUID.randomUUID()
					.toString());
			returnEnv.setContent(content);
			MessageMarshaller.marshall(returnEnv, keyt);
			return returnEnv;
		} catch (Exception e) {
			throw new NbseMessageException_Exception(e.getMessage(), new NbseMessageException(), e);
		}
	}

	/**
	 * Arguments: the shared key, then the address (by default the client's default one).
	 */
	public static void main(String[] args) {
		String address = args.length > 1 ? args[1] : "http://localhost:8080/nbse.open/services/message";
		Endpoint.publish(address, new MessageServer(args[0]));
		System.out.println("message service at " + address);
	}
}
