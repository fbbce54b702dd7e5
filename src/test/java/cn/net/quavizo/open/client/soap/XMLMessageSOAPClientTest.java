/*
 * Publishes a MessageServer under key TEST_KEYT on a free local port before the tests and stops it
 * after them. Each test builds an XMLMessageSOAPClient pointed at that server's WSDL and uploads a
 * price list or text. The server validates, unmarshalls and sends back the plain content it
 * received, so a test passes only when the client's marshalling and the reply's unmarshalling
 * agree.
 */
package cn.net.quavizo.open.client.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import cn.net.quavizo.booking.price.model.NbsePrice;
import cn.net.quavizo.booking.price.model.NbsePriceList;
import cn.net.quavizo.open.client.AbstractMessageClient;
import cn.net.quavizo.open.server.MessageServer;
import cn.net.quavizo.util.JAXBUtils;

public class XMLMessageSOAPClientTest {

	private static Endpoint endpoint;
	private static String address;

	@BeforeClass
	public static void publish() throws Exception {
		int port;
		// Port 0 lets the system pick a free port; the socket is closed before publish so the
		// endpoint can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		address = "http://localhost:" + port + "/services/message";
		endpoint = Endpoint.publish(address, new MessageServer("TEST_KEYT"));
	}

	@AfterClass
	public static void stop() {
		endpoint.stop();
	}

	private static AbstractMessageClient client(String keyt, String encrypt) {
		AbstractMessageClient client = new XMLMessageSOAPClient();
		client.setPermit("TEST_PERMIT");
		client.setKeyt(keyt);
		client.setEncrypt(encrypt);
		client.setOperation("TEST_RECEIVE");
		// The client reads the service description from the address with ?wsdl appended.
		client.setRemoteURL(address + "?wsdl");
		return client;
	}

	@Test
	public void priceListComesBack() throws Exception {
		NbsePriceList list = new NbsePriceList();
		for (int i = 0; i < 2; i++) {
			NbsePrice price = new NbsePrice();
			price.setStartPort("起运港_" + i);
			// Prices are 10000 and 110000 for the two entries.
			price.setPrice20Gp(i * 100000 + 10000);
			list.getPrice().add(price);
		}
		// The returned bytes are the echoed content as UTF-8 XML, which JAXBUtils turns back into
		// a list below.
		byte[] returnMsg = client("TEST_KEYT", null).upload(list);

		NbsePriceList back = JAXBUtils.toBean(NbsePriceList.class, returnMsg);
		assertEquals(2, back.getPrice().size());
		for (int i = 0; i < 2; i++) {
			assertEquals("起运港_" + i, back.getPrice().get(i).getStartPort());
			assertEquals(Integer.valueOf(i * 100000 + 10000), back.getPrice().get(i).getPrice20Gp());
		}
		// The same text read as a string keeps its characters whatever encoding its declaration names.
		String gbk = new String(returnMsg, "UTF-8").replace("encoding=\"UTF-8\"", "encoding=\"GBK\"");
		assertEquals("起运港_1", JAXBUtils.toBean(NbsePriceList.class, gbk).getPrice().get(1).getStartPort());
	}

	@Test
	public void encryptedTextComesBack() throws Exception {
		String text = "<test>价格</test>";
		// The server copies the envelope's transformation into its reply, so AES is used in both
		// directions.
		byte[] returnMsg = client("TEST_KEYT", "AES/CBC/PKCS5Padding").upload(text);
		assertEquals(text, new String(returnMsg, "UTF-8"));
	}

	@Test
	public void otherKeyIsRefused() throws Exception {
		try {
			client("OTHER_KEYT", null).upload("text");
			fail();
		} catch (NbseMessageException_Exception e) {
			assertEquals("digest not match", e.getMessage());
		}
	}
}
