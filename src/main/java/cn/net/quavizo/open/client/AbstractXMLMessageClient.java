/*
 * Turns any upload object into the UTF-8 bytes of its XML through JAXBUtils.
 */
package cn.net.quavizo.open.client;

import cn.net.quavizo.util.JAXBUtils;

public abstract class AbstractXMLMessageClient extends AbstractMessageClient {

	@Override
	public byte[] marshall(Object obj) throws Exception {
		return JAXBUtils.toXML(obj)
				.getBytes("UTF-8");
	}
}
