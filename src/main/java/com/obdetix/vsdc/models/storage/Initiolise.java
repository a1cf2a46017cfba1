package com.obdetix.vsdc.models.storage;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * JPA entity mapped to the table "initiolise". equals and hashCode below are written out field by
 * field, so adding a column means adding it to equals, hashCode and toString together.
 */
@Entity
@Table(name = "initiolise")
public class Initiolise
{

	/**
	 * The database assigns ids through an identity column on insert. It is null until the first
	 * save, and JpaRepository.save treats a null id as a new row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ids", nullable = false)
	private Long ids;

	/**
	 * The length values set the column sizes only when the schema is generated from this mapping.
	 * Nothing in this class trims or checks a longer string before it is written.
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
	 * These counters are Integer rather than int, so a row may hold null. Callers must handle null
	 * before doing arithmetic, or unboxing throws NullPointerException.
	 */
	@Column(name = "lastPchsInvcNo")
	private Integer lastPchsInvcNo;

	@Column(name = "lastSaleRcptNo")
	private Integer lastSaleRcptNo;

	/**
	 * Unlike the Integer counters, lastInvcNo and the three fields after it are stored as strings
	 * of up to 20 characters. Comparing or incrementing them needs parsing first.
	 */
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
	 * Two instances are equal only when every column matches, ids included. Two unsaved rows with
	 * the same values are equal, but after each is saved their different ids make them unequal.
	 */
	@Override
	public boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof Initiolise))
		{
			return false;
		}
		final Initiolise other = (Initiolise) o;
		// canEqual lets a subclass that overrides it refuse equality with a plain Initiolise. This
		// keeps a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual(this))
		{
			return false;
		}
		final java.lang.Object this$ids = this.getIds();
		final java.lang.Object other$ids = other.getIds();
		// A null field equals only another null field. Any non-null value is compared with its own
		// equals.
		if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids))
		{
			return false;
		}
		final java.lang.Object this$lastPchsInvcNo = this.getLastPchsInvcNo();
		final java.lang.Object other$lastPchsInvcNo = other.getLastPchsInvcNo();
		if (this$lastPchsInvcNo == null ? other$lastPchsInvcNo != null : !this$lastPchsInvcNo.equals(other$lastPchsInvcNo))
		{
			return false;
		}
		final java.lang.Object this$lastSaleRcptNo = this.getLastSaleRcptNo();
		final java.lang.Object other$lastSaleRcptNo = other.getLastSaleRcptNo();
		if (this$lastSaleRcptNo == null ? other$lastSaleRcptNo != null : !this$lastSaleRcptNo.equals(other$lastSaleRcptNo))
		{
			return false;
		}
		final java.lang.Object this$lastSaleInvcNo = this.getLastSaleInvcNo();
		final java.lang.Object other$lastSaleInvcNo = other.getLastSaleInvcNo();
		if (this$lastSaleInvcNo == null ? other$lastSaleInvcNo != null : !this$lastSaleInvcNo.equals(other$lastSaleInvcNo))
		{
			return false;
		}
		final java.lang.Object this$tin = this.getTin();
		final java.lang.Object other$tin = other.getTin();
		if (this$tin == null ? other$tin != null : !this$tin.equals(other$tin))
		{
			return false;
		}
		final java.lang.Object this$taxprNm = this.getTaxprNm();
		final java.lang.Object other$taxprNm = other.getTaxprNm();
		if (this$taxprNm == null ? other$taxprNm != null : !this$taxprNm.equals(other$taxprNm))
		{
			return false;
		}
		final java.lang.Object this$bhfId = this.getBhfId();
		final java.lang.Object other$bhfId = other.getBhfId();
		if (this$bhfId == null ? other$bhfId != null : !this$bhfId.equals(other$bhfId))
		{
			return false;
		}
		final java.lang.Object this$sdcId = this.getSdcId();
		final java.lang.Object other$sdcId = other.getSdcId();
		if (this$sdcId == null ? other$sdcId != null : !this$sdcId.equals(other$sdcId))
		{
			return false;
		}
		final java.lang.Object this$mrcNo = this.getMrcNo();
		final java.lang.Object other$mrcNo = other.getMrcNo();
		if (this$mrcNo == null ? other$mrcNo != null : !this$mrcNo.equals(other$mrcNo))
		{
			return false;
		}
		final java.lang.Object this$dvcId = this.getDvcId();
		final java.lang.Object other$dvcId = other.getDvcId();
		if (this$dvcId == null ? other$dvcId != null : !this$dvcId.equals(other$dvcId))
		{
			return false;
		}
		final java.lang.Object this$intrlKey = this.getIntrlKey();
		final java.lang.Object other$intrlKey = other.getIntrlKey();
		if (this$intrlKey == null ? other$intrlKey != null : !this$intrlKey.equals(other$intrlKey))
		{
			return false;
		}
		final java.lang.Object this$signKey = this.getSignKey();
		final java.lang.Object other$signKey = other.getSignKey();
		if (this$signKey == null ? other$signKey != null : !this$signKey.equals(other$signKey))
		{
			return false;
		}
		final java.lang.Object this$cmcKey = this.getCmcKey();
		final java.lang.Object other$cmcKey = other.getCmcKey();
		if (this$cmcKey == null ? other$cmcKey != null : !this$cmcKey.equals(other$cmcKey))
		{
			return false;
		}
		final java.lang.Object this$lastInvcNo = this.getLastInvcNo();
		final java.lang.Object other$lastInvcNo = other.getLastInvcNo();
		if (this$lastInvcNo == null ? other$lastInvcNo != null : !this$lastInvcNo.equals(other$lastInvcNo))
		{
			return false;
		}
		final java.lang.Object this$lastTrainInvcNo = this.getLastTrainInvcNo();
		final java.lang.Object other$lastTrainInvcNo = other.getLastTrainInvcNo();
		if (this$lastTrainInvcNo == null ? other$lastTrainInvcNo != null : !this$lastTrainInvcNo.equals(other$lastTrainInvcNo))
		{
			return false;
		}
		final java.lang.Object this$lastProfrmInvcNo = this.getLastProfrmInvcNo();
		final java.lang.Object other$lastProfrmInvcNo = other.getLastProfrmInvcNo();
		if (this$lastProfrmInvcNo == null ? other$lastProfrmInvcNo != null : !this$lastProfrmInvcNo.equals(other$lastProfrmInvcNo))
		{
			return false;
		}
		final java.lang.Object this$lastCopyInvcNo = this.getLastCopyInvcNo();
		final java.lang.Object other$lastCopyInvcNo = other.getLastCopyInvcNo();
		if (this$lastCopyInvcNo == null ? other$lastCopyInvcNo != null : !this$lastCopyInvcNo.equals(other$lastCopyInvcNo))
		{
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other)
	{
		return other instanceof Initiolise;
	}

	/**
	 * hashCode uses exactly the fields that equals compares, so equal objects hash alike. Because
	 * ids changes on the first save, the hash changes too. An instance put in a HashSet or used as
	 * a HashMap key before saving will not be found there afterwards.
	 */
	@Override
	public int hashCode()
	{
		// Each step is result * 59 plus the field's hash, and a null field adds 43. With ids and
		// lastPchsInvcNo both null, the result goes 1*59+43 = 102, then 102*59+43 = 6061. Later
		// steps overflow and wrap silently in int arithmetic, which is harmless for a hash.
		final int PRIME = 59;
		int result = 1;
		final java.lang.Object $ids = this.getIds();
		result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
		final java.lang.Object $lastPchsInvcNo = this.getLastPchsInvcNo();
		result = result * PRIME + ($lastPchsInvcNo == null ? 43 : $lastPchsInvcNo.hashCode());
		final java.lang.Object $lastSaleRcptNo = this.getLastSaleRcptNo();
		result = result * PRIME + ($lastSaleRcptNo == null ? 43 : $lastSaleRcptNo.hashCode());
		final java.lang.Object $lastSaleInvcNo = this.getLastSaleInvcNo();
		result = result * PRIME + ($lastSaleInvcNo == null ? 43 : $lastSaleInvcNo.hashCode());
		final java.lang.Object $tin = this.getTin();
		result = result * PRIME + ($tin == null ? 43 : $tin.hashCode());
		final java.lang.Object $taxprNm = this.getTaxprNm();
		result = result * PRIME + ($taxprNm == null ? 43 : $taxprNm.hashCode());
		final java.lang.Object $bhfId = this.getBhfId();
		result = result * PRIME + ($bhfId == null ? 43 : $bhfId.hashCode());
		final java.lang.Object $sdcId = this.getSdcId();
		result = result * PRIME + ($sdcId == null ? 43 : $sdcId.hashCode());
		final java.lang.Object $mrcNo = this.getMrcNo();
		result = result * PRIME + ($mrcNo == null ? 43 : $mrcNo.hashCode());
		final java.lang.Object $dvcId = this.getDvcId();
		result = result * PRIME + ($dvcId == null ? 43 : $dvcId.hashCode());
		final java.lang.Object $intrlKey = this.getIntrlKey();
		result = result * PRIME + ($intrlKey == null ? 43 : $intrlKey.hashCode());
		final java.lang.Object $signKey = this.getSignKey();
		result = result * PRIME + ($signKey == null ? 43 : $signKey.hashCode());
		final java.lang.Object $cmcKey = this.getCmcKey();
		result = result * PRIME + ($cmcKey == null ? 43 : $cmcKey.hashCode());
		final java.lang.Object $lastInvcNo = this.getLastInvcNo();
		result = result * PRIME + ($lastInvcNo == null ? 43 : $lastInvcNo.hashCode());
		final java.lang.Object $lastTrainInvcNo = this.getLastTrainInvcNo();
		result = result * PRIME + ($lastTrainInvcNo == null ? 43 : $lastTrainInvcNo.hashCode());
		final java.lang.Object $lastProfrmInvcNo = this.getLastProfrmInvcNo();
		result = result * PRIME + ($lastProfrmInvcNo == null ? 43 : $lastProfrmInvcNo.hashCode());
		final java.lang.Object $lastCopyInvcNo = this.getLastCopyInvcNo();
		result = result * PRIME + ($lastCopyInvcNo == null ? 43 : $lastCopyInvcNo.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		// Prints every column, the three key fields included. Anything that logs or displays this
		// object writes those values too.
		return "Initiolise(ids=" + this.getIds() + ", tin=" + this.getTin() + ", taxprNm=" + this.getTaxprNm() + ", bhfId="
				+ this.getBhfId() + ", sdcId=" + this.getSdcId() + ", mrcNo=" + this.getMrcNo() + ", dvcId=" + this.getDvcId()
				+ ", intrlKey=" + this.getIntrlKey() + ", signKey=" + this.getSignKey() + ", cmcKey=" + this.getCmcKey()
				+ ", lastPchsInvcNo=" + this.getLastPchsInvcNo() + ", lastSaleRcptNo=" + this.getLastSaleRcptNo() + ", lastInvcNo="
				+ this.getLastInvcNo() + ", lastSaleInvcNo=" + this.getLastSaleInvcNo() + ", lastTrainInvcNo=" + this.getLastTrainInvcNo()
				+ ", lastProfrmInvcNo=" + this.getLastProfrmInvcNo() + ", lastCopyInvcNo=" + this.getLastCopyInvcNo() + ")";
	}
}
