/*
 * Converts JAXB-annotated beans to and from XML, keeping one JAXBContext per class in a shared
 * map. Each context is built from the package name of the class on first use. Marshalling writes
 * with default marshaller settings to a String or stream. Unmarshalling reads through a StAX
 * reader with external entities turned off and unwraps a JAXBElement result. The remaining static
 * helpers convert between Date, Calendar, XMLGregorianCalendar and xsd:date text, passing null
 * through as null.
 */
package cn.net.quavizo.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

/**
 * JAXB 的简单帮助类
 */
public final class JAXBUtils {

	/**
	 * Concurrent map, so lookups need no lock. Two first callers for the same class may both build
	 * a context, and the later put replaces the earlier.
	 */
	private static final Map<Class<?>, JAXBContext> cache = new ConcurrentHashMap<>();

	
	/**
	 * 将给定 Bean 转换为 XML 且默认编码为 UTF8
	 * 
	 * @param obj   给定的Bean实例
	 * @return 给定Bean对应的 XML
	 */
	public static <T> String toXML(T obj) throws JAXBException {
		if (obj==null){
			return null;
		}
		JAXBContext jc = cache.get(obj.getClass());
		if (jc == null) {
			// A context built from a package name needs that package to carry JAXB package
			// metadata, such as an ObjectFactory. The context covers every bound class in that
			// package, not only obj's class.
			jc = JAXBContext.newInstance(obj.getClass().getPackage().getName());
			cache.put(obj.getClass(), jc);
		}
		Marshaller m = jc.createMarshaller();
		Writer w=new StringWriter();
		m.marshal(obj, w);
		return w.toString();
	}

	
	/**
	 * 将给定 Bean 转换为 XML 且默认编码为 UTF8
	 * 
	 * @param obj   给定的Bean实例
 	 */
	public static <T> void toXML(T obj, OutputStream os) throws JAXBException {
		if (obj==null){
			return ;
		}
		JAXBContext jc = cache.get(obj.getClass());
		if (jc == null) {
			jc = JAXBContext.newInstance(obj.getClass().getPackage().getName());
			cache.put(obj.getClass(), jc);
		}
		Marshaller m = jc.createMarshaller();
		m.marshal(obj, os);
	}

	/**
	 * 创建不解析外部实体的 XML 读取器
	 */
	private static XMLStreamReader createReader(Source src) throws JAXBException {
		XMLInputFactory xif = XMLInputFactory.newInstance();
		// With this property off, the reader does not resolve external entities referenced by the
		// document.
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		try {
			return xif.createXMLStreamReader(src);
		} catch (XMLStreamException e) {
			throw new JAXBException(e);
		}
	}
	
	public static <T> T toBean(Class<T> cls, String xml) throws JAXBException {
		JAXBContext jc = cache.get(cls);
		if (jc == null) {
			jc = JAXBContext.newInstance(cls.getPackage().getName());
			cache.put(cls, jc);
		}
		Unmarshaller m = jc.createUnmarshaller();
		// The string is read as characters, so an encoding named in the XML declaration is not
		// applied to it again.
		Object obj = m.unmarshal(createReader(new StreamSource(new StringReader(xml))));
		// A root type without its own root-element mapping comes back wrapped in a JAXBElement, so
		// the value is unwrapped. The cast to T is unchecked, so a mismatch with cls shows up only
		// where the caller uses the result.
		if (obj instanceof JAXBElement){
			return ((JAXBElement<T>)obj).getValue();
		} else {
			return (T) obj;
		}
	}
	public static <T> T toBean(Class<T> cls, byte [] xml) throws JAXBException, UnsupportedEncodingException {
		// The bytes are always read as UTF-8 before parsing, whatever encoding the XML declaration
		// names.
		return toBean(cls, new String (xml,"UTF-8"));
	}
	public static <T> T toBean(Class<T> cls, InputStream xml) throws JAXBException  {
		JAXBContext jc = cache.get(cls);
		if (jc == null) {
			jc = JAXBContext.newInstance(cls.getPackage().getName());
			cache.put(cls, jc);
		}
		Unmarshaller m = jc.createUnmarshaller();
		// Here the parser reads the raw bytes itself, so it takes the encoding from the document
		// rather than assuming UTF-8.
		Object obj = m.unmarshal(createReader(new StreamSource(xml)));
		if (obj instanceof JAXBElement){
			return ((JAXBElement<T>)obj).getValue();
		} else {
			return (T) obj;
		}
	}

	public static Calendar calendarToCalendar(XMLGregorianCalendar xcal) {
		if (xcal==null){
			return null;
		}
		return xcal.toGregorianCalendar();
	}
	public static XMLGregorianCalendar calendarToCalendar(Calendar cal) throws DatatypeConfigurationException {
		if (cal==null){
			return null;
		}
		// Only the instant is copied into a calendar in the default time zone, so the zone of cal
		// is not carried into the result. A new DatatypeFactory is created on each call.
		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(cal.getTime());
		return DatatypeFactory.newInstance().newXMLGregorianCalendar( gcal );
	}

	public static Date calendarToDate(XMLGregorianCalendar xcal){
		if (xcal==null){
			return null;
		}
		return xcal.toGregorianCalendar().getTime();
	}

	public static XMLGregorianCalendar dateToCalendar(Date date) throws DatatypeConfigurationException{
		if (date == null){
			return null;
		}
		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(date);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar( gcal );
	}

	public static Date parseDate(String s) {
		if (s == null || s.isEmpty()) {
			return null;
		}
		// Accepts xsd:date lexical text such as 2000-01-31, optionally with a zone; null and empty
		// input both yield null.
		return DatatypeConverter.parseDate(s).getTime();
	}

	public static String printDate(Date dt) {
		if (dt == null) {
			return null;
		}
		Calendar cal = new GregorianCalendar();
		cal.setTime(dt);
		// Prints only the xsd:date part of dt in the default time zone, dropping the time of day.
		return DatatypeConverter.printDate(cal);
	}
}
