/*
 * Serializable holder of one PValue string with its ID and Order, all public.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class ServiceParameterMobileSMS   implements Serializable {
	public int ID;
	public String PValue;
	public int Order;

	public int getOrder() {
		return Order;
	}

	public void setOrder(int order) {
		Order = order;
	}

}
