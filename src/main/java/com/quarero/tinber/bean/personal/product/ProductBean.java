package com.quarero.tinber.bean.personal.product;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: ProductBean
 * </p>
 * <p>
 * Description: 产品详情实体类
 * </p>
 */
public class ProductBean extends BaseBean {
	/**
	 * Holds the description page address as plain text, unchecked.
	 */
	private String	productDescURL;

	public String getProductDescURL() {
		return productDescURL;
	}

	public void setProductDescURL(String productDescURL) {
		this.productDescURL = productDescURL;
	}
}
