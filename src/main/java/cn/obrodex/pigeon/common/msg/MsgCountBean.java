/*
 * Plain holder for a message count, a message, a response code and five more int counters (daifk,
 * daifh, daipj, daish, tuik). MsgModel reads code to decide success and copies the counters into
 * preferences.
 */
package cn.obrodex.pigeon.common.msg;

public class MsgCountBean {
	

	  private String message;
	  private int mesCount;
	  private int daifk;
	  /**
	   * MsgModel accepts a bean only when this is 100; any other value turns message into an
	   * ApiException.
	   */
	  private int code;

	  public String getMessage() {
	    return message;
	  }
	  
	  public void setMessage(String message) {
	    this.message = message;
	  }
	  
	  public int getMesCount() {
	    return mesCount;
	  }
	  
	  public void setMesCount(int mesCount) {
	    this.mesCount = mesCount;
	  }

	public int getDaifk() {
		return daifk;
	}

	public void setDaifk(int daifk) {
		this.daifk = daifk;
	}

	public int getDaifh() {
		return daifh;
	}

	public void setDaifh(int daifh) {
		this.daifh = daifh;
	}

	public int getDaipj() {
		return daipj;
	}

	public void setDaipj(int daipj) {
		this.daipj = daipj;
	}

	private int daifh;
	private int daipj;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getDaish() {
		return daish;
	}

	public void setDaish(int daish) {
		this.daish = daish;
	}

	public int getTuik() {
		return tuik;
	}

	public void setTuik(int tuik) {
		this.tuik = tuik;
	}

	private int daish;
	private int tuik;
}
