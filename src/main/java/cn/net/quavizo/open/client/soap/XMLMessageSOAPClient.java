/*
 * Sends bytes as one SOAP upload. It builds an envelope from the client settings with a fresh otp
 * and secures it with MessageMarshaller. It then calls the port, verifies and decrypts the reply
 * with the same keyt, and returns the reply's content.
 */
package cn.net.quavizo.open.client.soap;

import cn.net.quavizo.open.client.AbstractXMLMessageClient;
import cn.net.quavizo.open.client.MessageMarshaller;
import cn.net.quavizo.util.WebServiceClientFactory;

public class XMLMessageSOAPClient extends AbstractXMLMessageClient {

	@Override
	public byte[] upload(byte[] msg)
			throws Exception {
		MessageEnvelope msgEnv = new MessageEnvelope();
		msgEnv.setPermit(this.getPermit());
		msgEnv.setOtp(createOtp());
		msgEnv.setOperation(this.getOperation());
		msgEnv.setEncrypt(this.getEncrypt());
		msgEnv.setContent(msg);
		MessageMarshaller.marshall(msgEnv, this.getKeyt());

		NbseMessageService ms;
		// Without a remote URL, the service falls back to its built-in WSDL address.
		if (this.getRemoteURL() == null) {
			ms = new NbseMessageService();
		} else {
			ms = WebServiceClientFactory.getClientService(NbseMessageService.class, this.getRemoteURL());
		}
		MessageSoapClient client = ms.getMessageSoapClient();
		MessageEnvelope returnEnv = client.upload(msgEnv);

		MessageMarshaller.unmarshall(returnEnv, this.getKeyt());

		return returnEnv.getContent();
	}
}
