/*
 * Builds JAX-WS client service objects by reflection and caches one per service class and remote
 * address. getClientService looks up the cache and, on a miss, calls createClientService. That
 * method only handles classes marked with @WebServiceClient, calling their public (URL, QName)
 * constructor with the annotation's namespace and name. A class without the annotation yields
 * null, which getClientService turns into an exception.
 */
package cn.net.quavizo.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceClient;

/**
 * WS 客户端服务工厂
 */
public class WebServiceClientFactory {

    private static final Map<String, Object> cache = new ConcurrentHashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static <T> T getClientService(Class<T> cls, String remoteUrl) throws Exception {
        // The same class with two addresses gives two keys and therefore two separate service
        // instances.
        String key = cls.getName() + ":" + remoteUrl;
        T obj = (T) cache.get(key);
        if (obj == null) {
            obj = createClientService(cls, remoteUrl);
            // A null result is never cached, so an unannotated class is retried, and fails, on
            // every call.
            if (obj != null)
                cache.put(key, obj);
        }
        if (obj == null) {
            throw new Exception("no ws client factory defined for " + key);
        }
        return obj;
    }

    private static <T> T createClientService(Class<T> cls, String remoteUrl)
            throws MalformedURLException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            InstantiationException, IllegalAccessException,
            InvocationTargetException {
        T obj = null;
        if (cls.isAnnotationPresent(WebServiceClient.class)) {
        	WebServiceClient wsc = cls.getAnnotation(WebServiceClient.class);
        	// remoteUrl is resolved against the directory of the class file, so an absolute
        	// address is used as given, while a relative one points next to the class.
        	URL url = new URL(cls.getResource("."), remoteUrl);
            QName qname = new QName(wsc.targetNamespace(), wsc.name());
            // Throws NoSuchMethodException when the class has no public constructor taking exactly
            // URL and QName.
            Constructor<T> ct = cls.getConstructor(new Class[]{URL.class, QName.class});
            obj = ct.newInstance(url, qname);
        }
        return obj;
    }
}
