/*
 * Gives each entity type a generic JPA data-access base: subclasses supply the EntityManager, and
 * every operation reaches the database through it using the entity class passed to the
 * constructor. Writes (create, edit, remove) run in a required transaction, flush at once, and
 * turn any PersistenceException into the matching FDN exception carrying the innermost cause's
 * message. Reads run without a transaction and mark their queries with the Hibernate cacheable
 * hint. Named queries are read as raw JPQL text from the entity's @NamedQueries annotation, so
 * that comparisons against null parameters can be rewritten into IS NULL or IS NOT NULL before the
 * query is built.
 */
package com.welmeren.technology.foundation.common;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDAO<T> {

	protected final Logger log;

	/**
	 * Drives find, getReference, the criteria queries and the named-query lookup, and also names
	 * the logger.
	 */
	private Class<T> entityClass;

	public AbstractDAO(final Class<T> entityClass) {

		this.entityClass = entityClass;
		this.log = LoggerFactory.getLogger(entityClass);

	}

	/**
	 * Every method here calls this getter for each step, so it must return a usable EntityManager
	 * before any operation runs.
	 */
	public abstract EntityManager getEntityManager();

	public abstract void setEntityManager(EntityManager em);

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public T findReference(Object id) {

		// getReference may hand back a lazy proxy without querying; a missing row may only surface
		// when the proxy is first used.
		return this.getEntityManager().getReference(this.entityClass, id);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public T create(T entity) throws FDNCreateException {

		try {

			if (this.log.isDebugEnabled())
				this.log.debug("beforeCreate");

			this.getEntityManager().persist(entity);
			/*
			 * Faz a query flush para acessar o banco mantendo na sessão do EntityManager
			 * atual o objeto salvo e em transaction. Faz o refresh para obter valores
			 * anteriormente gerados pelo banco de dados, como chaves geradas por sequence e
			 * valores default. Assim os objetos já podem ser utilizados em outro methodo
			 * logo após a execução do create.
			 */
			this.getEntityManager().flush();
			this.getEntityManager().refresh(entity);

			if (this.log.isDebugEnabled())
				this.log.debug("afterCreate");

			return entity;
		} catch (PersistenceException e) {

			this.log.error(e.getMessage(), e);

			// Walks to the deepest cause, e.g. PersistenceException wrapping a constraint
			// exception wrapping an SQLException yields the SQLException's message.
			Throwable cause = e;

			while (cause.getCause() != null) {

				cause = cause.getCause();
			}

			throw new FDNCreateException(cause.getMessage(), cause);
		}
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public T edit(T entity) throws FDNUpdateException {

		try {

			if (this.log.isDebugEnabled())
				this.log.debug("beforeEdit");

			// merge returns a managed copy and leaves the caller's instance detached, so callers
			// must use the returned entity.
			entity = this.getEntityManager().merge(entity);
			this.getEntityManager().flush();

			if (this.log.isDebugEnabled())
				this.log.debug("afterEdit");

			return entity;
		} catch (PersistenceException e) {

			this.log.error(e.getMessage(), e);

			Throwable cause = e;

			while (cause.getCause() != null) {

				cause = cause.getCause();
			}

			throw new FDNUpdateException(cause.getMessage(), cause);
		}
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void remove(T entity) throws FDNRemoveException {

		try {

			if (this.log.isDebugEnabled())
				this.log.debug("beforeRemove");

			// remove needs a managed instance, so a detached entity is merged first to obtain one.
			entity = this.getEntityManager().merge(entity);
			this.getEntityManager().remove(entity);
			this.getEntityManager().flush();

			if (this.log.isDebugEnabled())
				this.log.debug("afterRemove");
		} catch (PersistenceException e) {

			this.log.error(e.getMessage(), e);

			Throwable cause = e;

			while (cause.getCause() != null) {

				cause = cause.getCause();
			}

			throw new FDNRemoveException(cause.getMessage(), cause);
		}
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public T find(final Object id) {

		if (this.log.isDebugEnabled())
			this.log.debug("find (" + id + ")");

		return this.getEntityManager().find(this.entityClass, id);
	}

	@SuppressWarnings("unchecked")
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<T> findAll() {

		if (this.log.isDebugEnabled())
			this.log.debug("findAll");

		@SuppressWarnings("rawtypes")
		CriteriaQuery cq = this.getEntityManager().getCriteriaBuilder().createQuery();
		cq.select(cq.from(this.entityClass));

		Query q = this.getEntityManager().createQuery(cq);
		// Lets Hibernate serve repeated identical queries from its query cache when that cache is
		// enabled.
		q.setHint("org.hibernate.cacheable", true);

		return q.getResultList();
	}

	@SuppressWarnings("unchecked")
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<T> findRange(int[] range) {

		if (this.log.isDebugEnabled())
			this.log.debug("findRange");

		@SuppressWarnings("rawtypes")
		CriteriaQuery cq = this.getEntityManager().getCriteriaBuilder().createQuery();
		cq.select(cq.from(this.entityClass));
		Query q = this.getEntityManager().createQuery(cq);
		q.setHint("org.hibernate.cacheable", true);
		// range holds a start and an end, end exclusive: [10, 20] gives first result 10 and at
		// most 10 rows, i.e. rows 10 to 19.
		q.setMaxResults(range[1] - range[0]);
		q.setFirstResult(range[0]);

		return q.getResultList();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public int count() {

		if (this.log.isDebugEnabled())
			this.log.debug("count");

		@SuppressWarnings({ "rawtypes", "unchecked" })
		CriteriaQuery cq = this.getEntityManager().getCriteriaBuilder().createQuery();
		Root<T> rt = cq.from(this.entityClass);
		cq.select(this.getEntityManager().getCriteriaBuilder().count(rt));
		Query q = this.getEntityManager().createQuery(cq);
		q.setHint("org.hibernate.cacheable", true);

		// The JPA count comes back as a Long and is narrowed to int here.
		return ((Long) q.getSingleResult()).intValue();
	}

	protected NamedQueries getNamedQueries() {

		// Only the @NamedQueries container is read, and null is returned when the entity class
		// lacks it.
		return this.entityClass.getAnnotation(NamedQueries.class);
	}

	/**
	 * Returns the JPQL text rather than a named Query, so callers can rewrite it; null when the
	 * name is absent.
	 */
	protected String getQuery(String queryName) {

		NamedQueries queries = this.getNamedQueries();

		if (null == queries) {

			return null;
		}

		NamedQuery[] namedQueries = queries.value();

		if ((null == namedQueries) || (namedQueries.length <= 0)) {

			return null;
		}

		for (NamedQuery aQuery : namedQueries) {

			if (queryName.equals(aQuery.name())) {

				return aQuery.query();
			}
		}

		return null;
	}

	protected String convertEqualToNullToIsNull(String query, String paramemeterIdentifier) {

		int i;

		// Example with status null: "e.status != :status" becomes "e.status  IS NOT NULL ". The
		// lookahead stops ":status" from matching inside ":statusCode". The != form is tried
		// first, and only one of the two forms is rewritten per call.
		Matcher m = Pattern.compile("!= :" + Pattern.quote(paramemeterIdentifier) + "(?![\\w$])").matcher(query);

		if (m.find()) {
			i = m.start();
			query = m.replaceAll(" IS NOT NULL ");
		} else if ((m = Pattern.compile("(?<![<>!])= :" + Pattern.quote(paramemeterIdentifier) + "(?![\\w$])")
				.matcher(query)).find()) {
			i = m.start();
			query = m.replaceAll(" IS NULL ");
		} else {
			return query;
		}

		// Trims the last path segment when the left side has two or more dots: "e.address.city =
		// :city" becomes "e.address IS NULL ", testing the association itself. One-dot paths such
		// as "e.status" are left whole, because the earlier dot lies before the last space.
		int iFim = query.lastIndexOf('.', i - 1);

		if (iFim != -1) {

			int iIni = query.lastIndexOf('.', iFim - 1);
			int iSpace = query.lastIndexOf(' ', iFim - 1);

			if (iIni != -1 && iSpace != -1 && iIni > iSpace) {

				query = query.substring(0, iFim) + query.substring(i);
			}
		}

		return query;
	}

	/**
	 * Null-valued parameters are rewritten out of the text and left unbound, since their
	 * placeholder no longer exists; every non-null value is bound by name.
	 */
	protected Query handleNullParameterConversions(String name, Map<String, ? extends Object> params) {

		String parameterizedQuery = this.getQuery(name);

		if (this.log.isDebugEnabled())
			this.log.debug(parameterizedQuery);

		if (null != params) {

			Set<String> keys = params.keySet();

			for (String aKey : keys) {

				Object value = params.get(aKey);

				if (null == value) {

					parameterizedQuery = this.convertEqualToNullToIsNull(parameterizedQuery, aKey);
				}
			}
		}

		if (this.log.isDebugEnabled())
			this.log.debug("Final Query:" + parameterizedQuery);

		Query query = this.getEntityManager().createQuery(parameterizedQuery);
		query.setHint("org.hibernate.cacheable", true);

		if (null != params) {

			for (Map.Entry<String, ? extends Object> param : params.entrySet()) {

				if (null == param.getValue()) {

					continue;
				}

				query.setParameter(param.getKey(), param.getValue());
			}
		}

		return query;
	}

	@SuppressWarnings("unchecked")
	protected <T> T uncheckedResult(Query q) {

		try {

			return (T) q.getSingleResult();
		} catch (NoResultException e) {

			return null;
		}
	}

	protected <T> T getSingleResultOrNull(TypedQuery<T> query) {

		// Capping at one row means duplicates never raise an error; which row comes first depends
		// on the query's own ordering.
		final List<T> list = query.setMaxResults(1).getResultList();

		if (list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}

}
