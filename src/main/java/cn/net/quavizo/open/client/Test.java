/*
 * Runs one upload of an XML file's text through an XMLMessageSOAPClient. Encryption is off because
 * encrypt is null, so only a digest is added.
 */
package cn.net.quavizo.open.client;

import cn.net.quavizo.open.client.soap.XMLMessageSOAPClient;

import org.velbenia.util.FileUtils;

public class Test {

	private static final String encrypt = null;
	private static final String testAddress = "http://api.example/services/message?wsdl";
	private static final String permit = "YOUR_PERMIT_ID";
	private static final String keyt = "YOUR_SECRET_KEY";
	public static final String operation = "YOUR_OPERATION_ID";

	public static void main(String[] args) throws Exception {
		AbstractMessageClient client = new XMLMessageSOAPClient();

		client.setPermit(permit);
		client.setKeyt(keyt);
		client.setEncrypt(encrypt);

		client.setOperation(operation);
		client.setRemoteURL(testAddress);
		String xml = FileUtils.getText("D:\\var\\test.xml");

		// The returned bytes are ignored, and any exception propagates out of main.
		client.upload(xml);
	}
}
