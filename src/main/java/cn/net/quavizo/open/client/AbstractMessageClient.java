/*
 * Holds the settings of a message upload (permit, keyt, operation, encrypt algorithm name, remote
 * URL), which subclasses read through the getters. Every upload overload ends in the abstract
 * byte-array upload: text goes in as UTF-8 bytes, and other objects first go through the
 * subclass's marshall.
 */
package cn.net.quavizo.open.client;

import java.util.UUID;

public abstract class AbstractMessageClient {

	private String permit;

	private String keyt;

	private String operation;

	private String encrypt;

	private String remoteURL;

	public String getPermit() {
		return permit;
	}

	public void setPermit(String permitId) {
		this.permit = permitId;
	}

	public String getKeyt() {
		return keyt;
	}

	public void setKeyt(String keyt) {
		this.keyt = keyt;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getEncrypt() {
		return encrypt;
	}

	public void setEncrypt(String encrypt) {
		this.encrypt = encrypt;
	}

	public String getRemoteURL() {
		return remoteURL;
	}

	public void setRemoteURL(String remoteURL) {
		this.remoteURL = remoteURL;
	}

	/**
	 * Returns a fresh random UUID string on each call, so each envelope gets its own otp.
	 */
	protected String createOtp() {
		return UUID.randomUUID()
				.toString();
	}

	protected abstract byte[] marshall(Object msgObj) throws Exception;

	public abstract byte[] upload(byte[] msgContent) throws Exception;

	public byte[] upload(String msgText) throws Exception {
		return upload(msgText.getBytes("UTF-8"));
	}

	public byte[] upload(Object msgObj) throws Exception {
		return upload(marshall(msgObj));
	}
}
