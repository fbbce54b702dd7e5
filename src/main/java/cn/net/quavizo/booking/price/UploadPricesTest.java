/*
 * Builds ten sample freight price records, wraps them in an NbsePriceList and sends the list
 * through an XML SOAP message client, then prints the reply. main only delegates to
 * howToUseClient. howToUseClient configures the client fully before it builds the payload, and
 * upload runs once, after every record has been added.
 */
package cn.net.quavizo.booking.price;

import cn.net.quavizo.booking.price.model.NbsePrice;
import cn.net.quavizo.booking.price.model.NbsePriceList;
import cn.net.quavizo.booking.price.model.SimpleLevel;
import cn.net.quavizo.booking.price.model.WeekDay;
import cn.net.quavizo.open.client.AbstractMessageClient;
import cn.net.quavizo.open.client.soap.XMLMessageSOAPClient;
import cn.net.quavizo.util.JAXBUtils;

import java.util.Date;
import java.util.List;


public class UploadPricesTest {
	
	private static final String encrypt = null;

	private final static String testAddress = "http://open.price-service.example/services/message?wsdl";
	
	private static final String permit = "TEST_PERMIT", keyt = "TEST_KEYT";
	public static final String operation = "TEST_RECEIVE";
	
	public static void main(String[] args) throws Exception {
		howToUseClient();		
	}
	
	public static void howToUseClient() throws Exception {
		AbstractMessageClient client = new XMLMessageSOAPClient();
		client.setPermit(permit);
		client.setKeyt(keyt);
		client.setEncrypt(encrypt);
		client.setOperation(operation); // 操作 根据不同操作修改
		client.setRemoteURL(testAddress);

		NbsePriceList list = new NbsePriceList();
		// getPrice returns the list's own live list, so adding to it fills the payload; each price
		// is added before its fields are set, which works because the list holds the reference.
		List<NbsePrice> prices = list.getPrice();
		for (int i = 0; i < 10; i++) {
			NbsePrice price = new NbsePrice();
			prices.add(price);
			price.setStartPort("起运港_" + i);
			price.setEndPort("目的港_" + i);
			price.setTransPort("中转港_" + i);
			price.setCarrier("NYK");
			price.setQuay("码头_" + i);
			price.setVoyage("航程_" + i);
			price.setLine("美西线");
			price.setEtc(WeekDay.MON);
			price.setEtd(WeekDay.THU);
			// The offset is computed in int before it is added to the long; with i at most 9 the
			// largest offset, 22 days, is 1,900,800,000 ms, within int range, so record i is valid
			// from i+3 to i+13 days ahead.
			Date validateFrom = new Date(System.currentTimeMillis() + (i + 3) * 24 * 3600 * 1000);
			price.setValidityFrom(JAXBUtils.dateToCalendar(validateFrom));
			Date validateTo = new Date(System.currentTimeMillis() + (i + 13) * 24 * 3600 * 1000);
			price.setValidityTo(JAXBUtils.dateToCalendar(validateTo));
			// For i = 2 this gives 210000, and the 40GP and 40HQ rates are 10000 and 20000 higher.
			price.setPrice20Gp(i * 100000 + 10000); // 运费
			price.setPrice40Gp(i * 100000 + 20000);  // 运费
			price.setPrice40Hq(i * 100000 + 30000);  // 运费
			// A null Integer leaves the price45hq attribute out of the marshalled XML.
			price.setPrice45Hq(null);  // 运费 不填写
			price.setAms("20普柜+20USD, 其他+30USD");
			price.setThc20Gp(i * 10000 + 50000);  // thc
			price.setThc40Gp(i * 10000 + 60000);
			price.setThc40Hq(i * 10000 + 70000);
			price.setThc45Hq(null);  // 不填写
			price.setDocumentFee("文件费按照出货量实价");
			price.setRemarks("价格好商量, 来的就是爷~~");
			price.setLevel(SimpleLevel.ADV);
		}
		byte[] returnMsg = client.upload(list);
		// The reply bytes are decoded as UTF-8 only for printing.
		System.out.println("返回消息:\n" + new String(returnMsg, "UTF-8"));
	}
}
