/*
 * JPA entity mapped to the initiolise table, holding one record of identifier strings, three key
 * strings of up to 200 characters each, and a set of last-used invoice and receipt numbers. The
 * database assigns the Long primary key on insert, and every other field is written through
 * setters and read through getters. equals, hashCode and toString each walk all seventeen fields.
 * canEqual keeps equality symmetric when subclasses are involved. InitioliseRepository loads and
 * saves these rows.
 */
package com.obdetix.vsdc.models.storage;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "initiolise")
public class Initiolise
{

	/**
	 * IDENTITY leaves key generation to the database's auto-increment column, so ids stays null on
	 * a new object until it is inserted and the provider reads the generated value back;
	 * nullable=false constrains the column, not the unsaved object.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ids", nullable = false)
	private Long ids;

	/**
	 * tin has no explicit column name, so the provider's naming strategy derives it from the
	 * field. The lengths on this and the other columns shape the generated schema only, and the
	 * setters never check them, so an over-long value is caught, if at all, by the database when
	 * the row is flushed.
	 */
	@Column(length = 20)
	private String tin;

	@Column(name = "taxprNm", length = 255)
	private String taxprNm;

	@Column(name = "bhfId", length = 10)
	private String bhfId;

	@Column(name = "sdcId", length = 20)
	private String sdcId;

	@Column(name = "mrcNo", length = 20)
	private String mrcNo;

	@Column(name = "dvcId", length = 20)
	private String dvcId;

	@Column(name = "intrlKey", length = 200)
	private String intrlKey;

	@Column(name = "signKey", length = 200)
	private String signKey;

	@Column(name = "cmcKey", length = 200)
	private String cmcKey;

	/**
	 * lastPchsInvcNo, lastSaleRcptNo and lastSaleInvcNo are Integer columns, while lastInvcNo,
	 * lastTrainInvcNo, lastProfrmInvcNo and lastCopyInvcNo are strings of up to 20 characters;
	 * being wrappers, an unset Integer counter is null rather than 0, so callers that add to it
	 * must handle null first.
	 */
	@Column(name = "lastPchsInvcNo")
	private Integer lastPchsInvcNo;

	@Column(name = "lastSaleRcptNo")
	private Integer lastSaleRcptNo;

	@Column(name = "lastInvcNo", length = 20)
	private String lastInvcNo;

	@Column(name = "lastSaleInvcNo")
	private Integer lastSaleInvcNo;

	@Column(name = "lastTrainInvcNo", length = 20)
	private String lastTrainInvcNo;

	@Column(name = "lastProfrmInvcNo", length = 20)
	private String lastProfrmInvcNo;

	@Column(name = "lastCopyInvcNo", length = 20)
	private String lastCopyInvcNo;

	/**
	 * Normally left to the database. Spring Data's save treats an entity whose id is non-null as
	 * existing and merges it instead of persisting it, so setting ids on a new object changes
	 * which path save takes.
	 */
	public void setIds(Long ids)
	{
		this.ids = ids;
	}

	public void setTin(String tin)
	{
		this.tin = tin;
	}

	public void setTaxprNm(String taxprNm)
	{
		this.taxprNm = taxprNm;
	}

	public void setBhfId(String bhfId)
	{
		this.bhfId = bhfId;
	}

	public void setSdcId(String sdcId)
	{
		this.sdcId = sdcId;
	}

	public void setMrcNo(String mrcNo)
	{
		this.mrcNo = mrcNo;
	}

	public void setDvcId(String dvcId)
	{
		this.dvcId = dvcId;
	}

	public void setIntrlKey(String intrlKey)
	{
		this.intrlKey = intrlKey;
	}

	public void setSignKey(String signKey)
	{
		this.signKey = signKey;
	}

	public void setCmcKey(String cmcKey)
	{
		this.cmcKey = cmcKey;
	}

	public void setLastPchsInvcNo(Integer lastPchsInvcNo)
	{
		this.lastPchsInvcNo = lastPchsInvcNo;
	}

	public void setLastSaleRcptNo(Integer lastSaleRcptNo)
	{
		this.lastSaleRcptNo = lastSaleRcptNo;
	}

	public void setLastInvcNo(String lastInvcNo)
	{
		this.lastInvcNo = lastInvcNo;
	}

	public void setLastSaleInvcNo(Integer lastSaleInvcNo)
	{
		this.lastSaleInvcNo = lastSaleInvcNo;
	}

	public void setLastTrainInvcNo(String lastTrainInvcNo)
	{
		this.lastTrainInvcNo = lastTrainInvcNo;
	}

	public void setLastProfrmInvcNo(String lastProfrmInvcNo)
	{
		this.lastProfrmInvcNo = lastProfrmInvcNo;
	}

	public void setLastCopyInvcNo(String lastCopyInvcNo)
	{
		this.lastCopyInvcNo = lastCopyInvcNo;
	}

	public Long getIds()
	{
		return this.ids;
	}

	public String getTin()
	{
		return this.tin;
	}

	public String getTaxprNm()
	{
		return this.taxprNm;
	}

	public String getBhfId()
	{
		return this.bhfId;
	}

	public String getSdcId()
	{
		return this.sdcId;
	}

	public String getMrcNo()
	{
		return this.mrcNo;
	}

	public String getDvcId()
	{
		return this.dvcId;
	}

	public String getIntrlKey()
	{
		return this.intrlKey;
	}

	public String getSignKey()
	{
		return this.signKey;
	}

	public String getCmcKey()
	{
		return this.cmcKey;
	}

	public Integer getLastPchsInvcNo()
	{
		return this.lastPchsInvcNo;
	}

	public Integer getLastSaleRcptNo()
	{
		return this.lastSaleRcptNo;
	}

	public String getLastInvcNo()
	{
		return this.lastInvcNo;
	}

	public Integer getLastSaleInvcNo()
	{
		return this.lastSaleInvcNo;
	}

	public String getLastTrainInvcNo()
	{
		return this.lastTrainInvcNo;
	}

	public String getLastProfrmInvcNo()
	{
		return this.lastProfrmInvcNo;
	}

	public String getLastCopyInvcNo()
	{
		return this.lastCopyInvcNo;
	}

	/**
	 * Equality needs all seventeen fields to match, ids included. ids and the three Integer
	 * counters are checked first, then the strings, and the first mismatch returns false. For
	 * example, two unsaved objects with the same field values are equal because both ids are null,
	 * but once one is saved and receives an id they no longer are.
	 */
	@Override
	public boolean equals(final Object o)
	{
		// Identity shortcut: an object equals itself without any field being read.
		if (o == this)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here.
		if (!(o instanceof Initiolise))
		{
			return false;
		}
		final Initiolise other = (Initiolise) o;
		// Calling canEqual on the other object lets a subclass that overrides canEqual refuse
		// equality with a plain Initiolise, so a.equals(b) and b.equals(a) give the same answer.
		if (!other.canEqual(this))
		{
			return false;
		}
		final Object thisIds = this.getIds();
		final Object otherIds = other.getIds();
		// This null-safe test repeats for every field: two nulls match, one null against a value
		// does not, and otherwise the field's own equals decides.
		if (thisIds == null ? otherIds != null : !thisIds.equals(otherIds))
		{
			return false;
		}
		final Object thisLastPchsInvcNo = this.getLastPchsInvcNo();
		final Object otherLastPchsInvcNo = other.getLastPchsInvcNo();
		if (thisLastPchsInvcNo == null ? otherLastPchsInvcNo != null : !thisLastPchsInvcNo.equals(otherLastPchsInvcNo))
		{
			return false;
		}
		final Object thisLastSaleRcptNo = this.getLastSaleRcptNo();
		final Object otherLastSaleRcptNo = other.getLastSaleRcptNo();
		if (thisLastSaleRcptNo == null ? otherLastSaleRcptNo != null : !thisLastSaleRcptNo.equals(otherLastSaleRcptNo))
		{
			return false;
		}
		final Object thisLastSaleInvcNo = this.getLastSaleInvcNo();
		final Object otherLastSaleInvcNo = other.getLastSaleInvcNo();
		if (thisLastSaleInvcNo == null ? otherLastSaleInvcNo != null : !thisLastSaleInvcNo.equals(otherLastSaleInvcNo))
		{
			return false;
		}
		final Object thisTin = this.getTin();
		final Object otherTin = other.getTin();
		if (thisTin == null ? otherTin != null : !thisTin.equals(otherTin))
		{
			return false;
		}
		final Object thisTaxprNm = this.getTaxprNm();
		final Object otherTaxprNm = other.getTaxprNm();
		if (thisTaxprNm == null ? otherTaxprNm != null : !thisTaxprNm.equals(otherTaxprNm))
		{
			return false;
		}
		final Object thisBhfId = this.getBhfId();
		final Object otherBhfId = other.getBhfId();
		if (thisBhfId == null ? otherBhfId != null : !thisBhfId.equals(otherBhfId))
		{
			return false;
		}
		final Object thisSdcId = this.getSdcId();
		final Object otherSdcId = other.getSdcId();
		if (thisSdcId == null ? otherSdcId != null : !thisSdcId.equals(otherSdcId))
		{
			return false;
		}
		final Object thisMrcNo = this.getMrcNo();
		final Object otherMrcNo = other.getMrcNo();
		if (thisMrcNo == null ? otherMrcNo != null : !thisMrcNo.equals(otherMrcNo))
		{
			return false;
		}
		final Object thisDvcId = this.getDvcId();
		final Object otherDvcId = other.getDvcId();
		if (thisDvcId == null ? otherDvcId != null : !thisDvcId.equals(otherDvcId))
		{
			return false;
		}
		final Object thisIntrlKey = this.getIntrlKey();
		final Object otherIntrlKey = other.getIntrlKey();
		if (thisIntrlKey == null ? otherIntrlKey != null : !thisIntrlKey.equals(otherIntrlKey))
		{
			return false;
		}
		final Object thisSignKey = this.getSignKey();
		final Object otherSignKey = other.getSignKey();
		if (thisSignKey == null ? otherSignKey != null : !thisSignKey.equals(otherSignKey))
		{
			return false;
		}
		final Object thisCmcKey = this.getCmcKey();
		final Object otherCmcKey = other.getCmcKey();
		if (thisCmcKey == null ? otherCmcKey != null : !thisCmcKey.equals(otherCmcKey))
		{
			return false;
		}
		final Object thisLastInvcNo = this.getLastInvcNo();
		final Object otherLastInvcNo = other.getLastInvcNo();
		if (thisLastInvcNo == null ? otherLastInvcNo != null : !thisLastInvcNo.equals(otherLastInvcNo))
		{
			return false;
		}
		final Object thisLastTrainInvcNo = this.getLastTrainInvcNo();
		final Object otherLastTrainInvcNo = other.getLastTrainInvcNo();
		if (thisLastTrainInvcNo == null ? otherLastTrainInvcNo != null : !thisLastTrainInvcNo.equals(otherLastTrainInvcNo))
		{
			return false;
		}
		final Object thisLastProfrmInvcNo = this.getLastProfrmInvcNo();
		final Object otherLastProfrmInvcNo = other.getLastProfrmInvcNo();
		if (thisLastProfrmInvcNo == null ? otherLastProfrmInvcNo != null : !thisLastProfrmInvcNo.equals(otherLastProfrmInvcNo))
		{
			return false;
		}
		final Object thisLastCopyInvcNo = this.getLastCopyInvcNo();
		final Object otherLastCopyInvcNo = other.getLastCopyInvcNo();
		if (thisLastCopyInvcNo == null ? otherLastCopyInvcNo != null : !thisLastCopyInvcNo.equals(otherLastCopyInvcNo))
		{
			return false;
		}
		return true;
	}

	/**
	 * A subclass that adds state should override this to accept only its own type; equals depends
	 * on it being called on the other object, not on this.
	 */
	protected boolean canEqual(final Object other)
	{
		return other instanceof Initiolise;
	}

	/**
	 * Folds the fields in the same order as equals, each step computing result = result * 59 +
	 * fieldHash, with a null field adding 43. For example, with ids null and lastPchsInvcNo = 5: 1
	 * * 59 + 43 = 102, then 102 * 59 + 5 = 6023, since an Integer hashes to its value. int
	 * overflow wraps silently after a few steps, which does not affect correctness. Because it
	 * reads the same fields as equals, equal objects get equal hashes. Since ids and every setter
	 * feed into it, an instance must not be changed while it is a key in a hash-based set or map.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 59;
		int result = 1;
		final Object thisIds = this.getIds();
		result = result * PRIME + (thisIds == null ? 43 : thisIds.hashCode());
		final Object thisLastPchsInvcNo = this.getLastPchsInvcNo();
		result = result * PRIME + (thisLastPchsInvcNo == null ? 43 : thisLastPchsInvcNo.hashCode());
		final Object thisLastSaleRcptNo = this.getLastSaleRcptNo();
		result = result * PRIME + (thisLastSaleRcptNo == null ? 43 : thisLastSaleRcptNo.hashCode());
		final Object thisLastSaleInvcNo = this.getLastSaleInvcNo();
		result = result * PRIME + (thisLastSaleInvcNo == null ? 43 : thisLastSaleInvcNo.hashCode());
		final Object thisTin = this.getTin();
		result = result * PRIME + (thisTin == null ? 43 : thisTin.hashCode());
		final Object thisTaxprNm = this.getTaxprNm();
		result = result * PRIME + (thisTaxprNm == null ? 43 : thisTaxprNm.hashCode());
		final Object thisBhfId = this.getBhfId();
		result = result * PRIME + (thisBhfId == null ? 43 : thisBhfId.hashCode());
		final Object thisSdcId = this.getSdcId();
		result = result * PRIME + (thisSdcId == null ? 43 : thisSdcId.hashCode());
		final Object thisMrcNo = this.getMrcNo();
		result = result * PRIME + (thisMrcNo == null ? 43 : thisMrcNo.hashCode());
		final Object thisDvcId = this.getDvcId();
		result = result * PRIME + (thisDvcId == null ? 43 : thisDvcId.hashCode());
		final Object thisIntrlKey = this.getIntrlKey();
		result = result * PRIME + (thisIntrlKey == null ? 43 : thisIntrlKey.hashCode());
		final Object thisSignKey = this.getSignKey();
		result = result * PRIME + (thisSignKey == null ? 43 : thisSignKey.hashCode());
		final Object thisCmcKey = this.getCmcKey();
		result = result * PRIME + (thisCmcKey == null ? 43 : thisCmcKey.hashCode());
		final Object thisLastInvcNo = this.getLastInvcNo();
		result = result * PRIME + (thisLastInvcNo == null ? 43 : thisLastInvcNo.hashCode());
		final Object thisLastTrainInvcNo = this.getLastTrainInvcNo();
		result = result * PRIME + (thisLastTrainInvcNo == null ? 43 : thisLastTrainInvcNo.hashCode());
		final Object thisLastProfrmInvcNo = this.getLastProfrmInvcNo();
		result = result * PRIME + (thisLastProfrmInvcNo == null ? 43 : thisLastProfrmInvcNo.hashCode());
		final Object thisLastCopyInvcNo = this.getLastCopyInvcNo();
		result = result * PRIME + (thisLastCopyInvcNo == null ? 43 : thisLastCopyInvcNo.hashCode());
		return result;
	}

	/**
	 * Lists every field in declaration order. String concatenation prints any null field as the
	 * text null rather than throwing.
	 */
	@Override
	public String toString()
	{
		return "Initiolise(ids=" + this.getIds() + ", tin=" + this.getTin() + ", taxprNm=" + this.getTaxprNm() + ", bhfId="
				+ this.getBhfId() + ", sdcId=" + this.getSdcId() + ", mrcNo=" + this.getMrcNo() + ", dvcId=" + this.getDvcId()
				+ ", intrlKey=" + this.getIntrlKey() + ", signKey=" + this.getSignKey() + ", cmcKey=" + this.getCmcKey()
				+ ", lastPchsInvcNo=" + this.getLastPchsInvcNo() + ", lastSaleRcptNo=" + this.getLastSaleRcptNo() + ", lastInvcNo="
				+ this.getLastInvcNo() + ", lastSaleInvcNo=" + this.getLastSaleInvcNo() + ", lastTrainInvcNo=" + this.getLastTrainInvcNo()
				+ ", lastProfrmInvcNo=" + this.getLastProfrmInvcNo() + ", lastCopyInvcNo=" + this.getLastCopyInvcNo() + ")";
	}
}
