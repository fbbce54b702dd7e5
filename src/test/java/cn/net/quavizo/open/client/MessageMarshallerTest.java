/*
 * Exercises MessageMarshaller on one envelope at a time, in the order a sender and receiver use
 * it: marshall with a key, then validate, then unmarshall with a key. The calls change the
 * envelope in place, so each test reads its content and create time back from the same object. The
 * tests cover the encrypted round trip, a digest check that fails under a different key,
 * validation of an old create time and a missing otp, and four threads running the whole cycle at
 * once.
 */
package cn.net.quavizo.open.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import cn.net.quavizo.open.client.soap.MessageEnvelope;

public class MessageMarshallerTest {

	private static final byte[] content = "<price carrier=\"NYK\"/>".getBytes();

	/**
	 * Every envelope gets the same permit, operation, otp and content; only the cipher
	 * transformation varies.
	 */
	private static MessageEnvelope envelope(String encrypt) {
		MessageEnvelope env = new MessageEnvelope();
		env.setPermit("TEST_PERMIT");
		env.setOperation("TEST_RECEIVE");
		env.setOtp("9f0c2f6e-3c1a-4d7b-a1c2-5b7e8d9f0a1b");
		env.setEncrypt(encrypt);
		env.setContent(content);
		return env;
	}

	/**
	 * fail() throws an AssertionError, which is not an Exception, so it escapes the catch and a
	 * validate call that passes fails the test.
	 */
	private static void assertRefused(MessageEnvelope env, String message) {
		try {
			MessageMarshaller.validate(env);
			fail();
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void encryptedContentComesBackWithSameKey() throws Exception {
		MessageEnvelope env = envelope("AES/CBC/PKCS5Padding");
		MessageMarshaller.marshall(env, "TEST_KEYT");
		// marshall replaced the content in place, so with a cipher set the envelope now holds
		// different bytes.
		assertFalse(Arrays.equals(content, env.getContent()));
		MessageMarshaller.validate(env);
		MessageMarshaller.unmarshall(env, "TEST_KEYT");
		assertArrayEquals(content, env.getContent());
	}

	@Test
	public void otherKeyDoesNotMatchDigest() throws Exception {
		MessageEnvelope env = envelope(null);
		MessageMarshaller.marshall(env, "TEST_KEYT");
		try {
			// The digest made under TEST_KEYT is rejected under any other key, even with no cipher
			// set.
			MessageMarshaller.unmarshall(env, "OTHER_KEYT");
			fail();
		} catch (Exception e) {
			assertEquals("digest not match", e.getMessage());
		}
	}

	@Test
	public void validateRefusesOldTimeAndMissingOtp() {
		MessageEnvelope env = envelope(null);
		// 25 hours is 90,000,000 ms; a create time that far back is refused.
		env.setCreateTime(MessageMarshaller.DateFormater.get().format(new Date(System.currentTimeMillis() - 25 * 3600 * 1000L)));
		assertRefused(env, "illegal argument [createTime], error time period");
		// Restoring a current time leaves the missing otp as the only reason for refusal.
		env.setCreateTime(MessageMarshaller.DateFormater.get().format(new Date()));
		env.setOtp(null);
		assertRefused(env, "null argument [otp]");
	}

	@Test
	public void threadsMarshallAtOnce() throws Exception {
		// 4 threads × 2000 cycles = 8000 envelopes; each compares the Date that unmarshall returns
		// against the envelope's create time text, using its own SimpleDateFormat because that
		// class must not be shared between threads.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<?>> results = new ArrayList<>();
		for (int t = 0; t < 4; t++) {
			results.add(pool.submit(() -> {
				for (int i = 0; i < 2000; i++) {
					MessageEnvelope env = envelope(null);
					MessageMarshaller.marshall(env, "TEST_KEYT");
					MessageMarshaller.validate(env);
					Date createTime = MessageMarshaller.unmarshall(env, "TEST_KEYT");
					assertEquals(env.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(createTime));
				}
				return null;
			}));
		}
		// shutdown lets the submitted tasks finish; get() rethrows any assertion failure inside an
		// ExecutionException, so a failing thread fails the test.
		pool.shutdown();
		for (Future<?> result : results) {
			result.get();
		}
	}
}
