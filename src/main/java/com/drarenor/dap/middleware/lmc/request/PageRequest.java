package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A page query of logs: page number and size, orders and the query DTO, sent as query parameters.
 */
public abstract class PageRequest<D extends OpLogDTO> extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 6390174826115042387L;

	/**
	 * Protected so each subclass exposes it under its own getter and setter names.
	 */
	protected D dto;

	private Integer pageNum;

	private Integer pageSize;

	/**
	 * {field: 1 | -1}, ascending or descending, applied in its order.
	 */
	private Map<String, Object> orders;

	protected PageRequest(D dto, Integer pageNum, Integer pageSize, Map<String, Object> orders) {
		this.dto = dto;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.orders = orders;
	}

	/**
	 * pageNum, pageSize, orders, appId and each filter map of the DTO; null values are left out,
	 * maps go as JSON objects.
	 */
	@Override
	public Map<String, String> getParameters() {
		// LinkedHashMap keeps this order in the query: pageNum, pageSize, orders, then the DTO
		// fields.
		Map<String, String> parameters = new LinkedHashMap<>();
		put(parameters, "pageNum", pageNum);
		put(parameters, "pageSize", pageSize);
		put(parameters, "orders", orders);
		// A null DTO sends only paging and orders.
		if (dto != null) {
			put(parameters, "appId", dto.getAppId());
			put(parameters, "eqFilters", dto.getEqFilters());
			put(parameters, "regexFilters", dto.getRegexFilters());
			put(parameters, "gteFilters", dto.getGteFilters());
			put(parameters, "lteFilters", dto.getLteFilters());
			put(parameters, "inFilters", dto.getInFilters());
		}
		return parameters;
	}

	private static void put(Map<String, String> parameters, String name, Object value) {
		// e.g. orders {"time": -1} goes as its JSON text, which paramToQueryString then
		// URL-encodes.
		if (value instanceof Map) {
			parameters.put(name, JsonUtils.writeValueAsString(value));
		} else if (value != null) {
			// Other values use toString, e.g. pageNum 2 gives "2".
			parameters.put(name, value.toString());
		}
	}

}
