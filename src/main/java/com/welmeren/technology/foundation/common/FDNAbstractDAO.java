package com.welmeren.technology.foundation.common;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public abstract class FDNAbstractDAO<T> extends AbstractDAO<T> {

	/**
	 * Injected by the container through setEntityManager from unit WELMERENTechPU, and null until
	 * then.
	 */
	private EntityManager em;

	public FDNAbstractDAO(Class<T> entityClass) {
		super(entityClass);
	}

	@Override
	public EntityManager getEntityManager() {
		return em;
	}
	
	@Override
	@PersistenceContext(unitName = "WELMERENTechPU")
	public void setEntityManager(EntityManager em) {
		this.em = em;
	}
}
