/*
 * Stand-in for the foundation services of the ECM SOAP server (attribution mechanisms, business
 * periods, colleague groups, colleague replacements, companies, global parameters and volumes,
 * groups): one endpoint class per port interface of com.welmeren.technology.ecm.foundation.ws,
 * over in-memory records, published by EcmSoapServer.
 */
package stubs.ecmsoap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceException;

import com.welmeren.technology.ecm.foundation.ws.AttributionMecanismDto;
import com.welmeren.technology.ecm.foundation.ws.AttributionMecanismDtoArray;
import com.welmeren.technology.ecm.foundation.ws.AttributionMecanismService;
import com.welmeren.technology.ecm.foundation.ws.BusinessPeriodDto;
import com.welmeren.technology.ecm.foundation.ws.BusinessPeriodDtoArray;
import com.welmeren.technology.ecm.foundation.ws.BusinessPeriodService;
import com.welmeren.technology.ecm.foundation.ws.ColleagueGroupDto;
import com.welmeren.technology.ecm.foundation.ws.ColleagueGroupDtoArray;
import com.welmeren.technology.ecm.foundation.ws.ColleagueGroupService;
import com.welmeren.technology.ecm.foundation.ws.ColleagueReplacementDto;
import com.welmeren.technology.ecm.foundation.ws.ColleagueReplacementDtoArray;
import com.welmeren.technology.ecm.foundation.ws.ColleagueReplacementService;
import com.welmeren.technology.ecm.foundation.ws.CompanyDto;
import com.welmeren.technology.ecm.foundation.ws.CompanyDtoArray;
import com.welmeren.technology.ecm.foundation.ws.CompanyService;
import com.welmeren.technology.ecm.foundation.ws.Exception;
import com.welmeren.technology.ecm.foundation.ws.Exception_Exception;
import com.welmeren.technology.ecm.foundation.ws.GlobalParamDto;
import com.welmeren.technology.ecm.foundation.ws.GlobalParamDtoArray;
import com.welmeren.technology.ecm.foundation.ws.GlobalParamService;
import com.welmeren.technology.ecm.foundation.ws.GroupDto;
import com.welmeren.technology.ecm.foundation.ws.GroupDtoArray;
import com.welmeren.technology.ecm.foundation.ws.GroupService;
import com.welmeren.technology.ecm.foundation.ws.VolumeDto;
import com.welmeren.technology.ecm.foundation.ws.VolumeDtoArray;

public class FoundationEndpoints {

    static final String NS = "http://ws.foundation.ecm.technology.welmeren.com/";

    /** Result of the write operations: ok, or the keys that were not found. */
    static String result(List<String> notFound) {
        return notFound.isEmpty() ? "ok" : "not found: " + String.join(",", notFound);
    }

    /** The records of one company. */
    static <T> List<T> ofCompany(List<T> records, long companyId, ToLongFunction<T> company) {
        List<T> result = new ArrayList<T>();
        for (T record : records) {
            if (company.applyAsLong(record) == companyId) {
                result.add(record);
            }
        }
        return result;
    }

    static Exception_Exception fault(String message) {
        Exception bean = new Exception();
        bean.setMessage(message);
        return new Exception_Exception(message, bean);
    }

    /** Base of the endpoints: the credentials check, as a declared fault or, where none is declared, a plain SOAP fault. */
    static class Base {
        final EcmSoapServer server;

        Base(EcmSoapServer server) {
            this.server = server;
        }

        void check(String username, String password, long companyId) throws Exception_Exception {
            String error = server.loginError(username, password, companyId);
            if (error != null) {
                throw fault(error);
            }
        }

        void checkUndeclared(String username, String password, long companyId) {
            String error = server.loginError(username, password, companyId);
            if (error != null) {
                throw new WebServiceException(error);
            }
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.AttributionMecanismService", targetNamespace = NS,
            serviceName = "ECMAttributionMecanismServiceService", portName = "AttributionMecanismServicePort")
    public static class AttributionMecanismEndpoint extends Base implements AttributionMecanismService {
        public final List<AttributionMecanismDto> records = new ArrayList<AttributionMecanismDto>();

        public AttributionMecanismEndpoint(EcmSoapServer server) {
            super(server);
        }

        public AttributionMecanismDtoArray getAttributionMecanism(String username, String password, int companyId) throws Exception_Exception {
            check(username, password, companyId);
            AttributionMecanismDtoArray result = new AttributionMecanismDtoArray();
            result.getItem().addAll(ofCompany(records, companyId, AttributionMecanismDto::getCompanyId));
            return result;
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.BusinessPeriodService", targetNamespace = NS,
            serviceName = "ECMBusinessPeriodServiceService", portName = "BusinessPeriodServicePort")
    public static class BusinessPeriodEndpoint extends Base implements BusinessPeriodService {
        public final List<BusinessPeriodDto> records = new ArrayList<BusinessPeriodDto>();

        public BusinessPeriodEndpoint(EcmSoapServer server) {
            super(server);
        }

        public BusinessPeriodDtoArray getBusinessPeriods(String username, String password, int companyId) throws Exception_Exception {
            check(username, password, companyId);
            BusinessPeriodDtoArray result = new BusinessPeriodDtoArray();
            result.getItem().addAll(ofCompany(records, companyId, BusinessPeriodDto::getCompanyId));
            return result;
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.ColleagueGroupService", targetNamespace = NS,
            serviceName = "ECMColleagueGroupServiceService", portName = "ColleagueGroupServicePort")
    public static class ColleagueGroupEndpoint extends Base implements ColleagueGroupService {
        // groupId + "/" + colleagueId -> record
        final Map<String, ColleagueGroupDto> records = new LinkedHashMap<String, ColleagueGroupDto>();

        public ColleagueGroupEndpoint(EcmSoapServer server) {
            super(server);
        }

        static String key(String groupId, String colleagueId) {
            return groupId + "/" + colleagueId;
        }

        ColleagueGroupDtoArray find(String groupId, String colleagueId) {
            ColleagueGroupDtoArray result = new ColleagueGroupDtoArray();
            for (ColleagueGroupDto record : records.values()) {
                if ((groupId == null || groupId.equals(record.getGroupId())) && (colleagueId == null || colleagueId.equals(record.getColleagueId()))) {
                    result.getItem().add(record);
                }
            }
            return result;
        }

        public String updateColleagueGroup(String username, String password, int companyId, ColleagueGroupDtoArray colleagueGroups) {
            checkUndeclared(username, password, companyId);
            List<String> notFound = new ArrayList<String>();
            for (ColleagueGroupDto record : colleagueGroups.getItem()) {
                String key = key(record.getGroupId(), record.getColleagueId());
                if (records.replace(key, record) == null) {
                    notFound.add(key);
                }
            }
            return result(notFound);
        }

        public ColleagueGroupDtoArray getAllColleagueGroups(String username, String password, int companyId) {
            checkUndeclared(username, password, companyId);
            return find(null, null);
        }

        public ColleagueGroupDtoArray getColleagueGroupsByColleagueId(String username, String password, int companyId, String colleagueId) {
            checkUndeclared(username, password, companyId);
            return find(null, colleagueId);
        }

        public ColleagueGroupDtoArray getColleagueGroupsByGroupId(String username, String password, int companyId, String groupId) {
            checkUndeclared(username, password, companyId);
            return find(groupId, null);
        }

        public ColleagueGroupDtoArray getColleagueGroup(String username, String password, int companyId, String groupId, String colleagueId) {
            checkUndeclared(username, password, companyId);
            return find(groupId, colleagueId);
        }

        public String createColleagueGroup(String username, String password, int companyId, ColleagueGroupDtoArray colleagueGroups) {
            checkUndeclared(username, password, companyId);
            for (ColleagueGroupDto record : colleagueGroups.getItem()) {
                records.put(key(record.getGroupId(), record.getColleagueId()), record);
            }
            return result(new ArrayList<String>());
        }

        public String deleteColleagueGroup(String username, String password, int companyId, String groupId, String colleagueId) throws Exception_Exception {
            check(username, password, companyId);
            if (records.remove(key(groupId, colleagueId)) == null) {
                throw fault("Colleague group not found: " + key(groupId, colleagueId));
            }
            return result(new ArrayList<String>());
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.ColleagueReplacementService", targetNamespace = NS,
            serviceName = "ECMColleagueReplacementServiceService", portName = "ColleagueReplacementServicePort")
    public static class ColleagueReplacementEndpoint extends Base implements ColleagueReplacementService {
        // colleagueId + "/" + replacementId -> record
        final Map<String, ColleagueReplacementDto> records = new LinkedHashMap<String, ColleagueReplacementDto>();

        public ColleagueReplacementEndpoint(EcmSoapServer server) {
            super(server);
        }

        static String key(String colleagueId, String replacementId) {
            return colleagueId + "/" + replacementId;
        }

        /** True when today lies within the record's validation dates. */
        static boolean valid(ColleagueReplacementDto record) {
            XMLGregorianCalendar now;
            try {
                now = DatatypeFactory.newInstance().newXMLGregorianCalendar(new java.util.GregorianCalendar());
            } catch (DatatypeConfigurationException e) {
                throw new WebServiceException(e);
            }
            return (record.getValidationStartDate() == null || record.getValidationStartDate().compare(now) <= 0)
                    && (record.getValidationFinalDate() == null || record.getValidationFinalDate().compare(now) >= 0);
        }

        ColleagueReplacementDtoArray find(String colleagueId, String replacementId, boolean validOnly) {
            ColleagueReplacementDtoArray result = new ColleagueReplacementDtoArray();
            for (ColleagueReplacementDto record : records.values()) {
                if ((colleagueId == null || colleagueId.equals(record.getColleagueId())) && (replacementId == null || replacementId.equals(record.getReplacementId()))
                        && (!validOnly || valid(record))) {
                    result.getItem().add(record);
                }
            }
            return result;
        }

        ColleagueReplacementDto get(String colleagueId, String replacementId) throws Exception_Exception {
            ColleagueReplacementDto record = records.get(key(colleagueId, replacementId));
            if (record == null) {
                throw fault("Colleague replacement not found: " + key(colleagueId, replacementId));
            }
            return record;
        }

        public ColleagueReplacementDtoArray getReplacementsOfUser(String username, String password, int companyId, String colleagueId) throws Exception_Exception {
            check(username, password, companyId);
            return find(colleagueId, null, false);
        }

        public String updateColleagueReplacement(String username, String password, int companyId, ColleagueReplacementDto colleagueReplacement) throws Exception_Exception {
            check(username, password, companyId);
            get(colleagueReplacement.getColleagueId(), colleagueReplacement.getReplacementId());
            records.put(key(colleagueReplacement.getColleagueId(), colleagueReplacement.getReplacementId()), colleagueReplacement);
            return result(new ArrayList<String>());
        }

        public String deleteColleagueReplacement(String username, String password, int companyId, String colleagueId, String replacementId) throws Exception_Exception {
            check(username, password, companyId);
            get(colleagueId, replacementId);
            records.remove(key(colleagueId, replacementId));
            return result(new ArrayList<String>());
        }

        public ColleagueReplacementDtoArray getValidReplacementsOfUser(String username, String password, int companyId, String colleagueId) throws Exception_Exception {
            check(username, password, companyId);
            return find(colleagueId, null, true);
        }

        public ColleagueReplacementDto getColleagueReplacement(String username, String password, int companyId, String colleagueId, String replacementId) throws Exception_Exception {
            check(username, password, companyId);
            return get(colleagueId, replacementId);
        }

        public String createColleagueReplacement(String username, String password, int companyId, ColleagueReplacementDto colleagueReplacement) throws Exception_Exception {
            check(username, password, companyId);
            records.put(key(colleagueReplacement.getColleagueId(), colleagueReplacement.getReplacementId()), colleagueReplacement);
            return result(new ArrayList<String>());
        }

        public ColleagueReplacementDtoArray getValidReplacedUsers(String username, String password, int companyId, String replacementId) throws Exception_Exception {
            check(username, password, companyId);
            return find(null, replacementId, true);
        }

        public ColleagueReplacementDto getValidReplacement(String username, String password, int companyId, String colleagueId, String replacementId) throws Exception_Exception {
            check(username, password, companyId);
            ColleagueReplacementDto record = get(colleagueId, replacementId);
            if (!valid(record)) {
                throw fault("Colleague replacement not valid today: " + key(colleagueId, replacementId));
            }
            return record;
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.CompanyService", targetNamespace = NS,
            serviceName = "ECMCompanyServiceService", portName = "CompanyServicePort")
    public static class CompanyEndpoint extends Base implements CompanyService {
        // The company id of these operations names the company managed, so only the user is checked.
        final Map<Long, CompanyDto> records = new LinkedHashMap<Long, CompanyDto>();

        public CompanyEndpoint(EcmSoapServer server) {
            super(server);
        }

        void checkUser(String username, String password) {
            if (server.user(username, password) == null) {
                throw new WebServiceException("Invalid user or password: " + username);
            }
        }

        public String updateCompany(String username, String password, String companyId, String description, String urlAccessName, String phisicalPath, String webdeskServer,
                String webPort) {
            checkUser(username, password);
            if (!records.containsKey(Long.valueOf(companyId))) {
                return result(java.util.Collections.singletonList(companyId));
            }
            return createCompany(username, password, companyId, description, urlAccessName, phisicalPath, webdeskServer, webPort);
        }

        public String delete(String username, String password, String companyId, boolean deleteFiles) {
            checkUser(username, password);
            List<String> notFound = new ArrayList<String>();
            if (records.remove(Long.valueOf(companyId)) == null) {
                notFound.add(companyId);
            }
            return result(notFound);
        }

        public CompanyDto getCompany(int companyId) {
            CompanyDto record = records.get(Long.valueOf(companyId));
            if (record == null) {
                throw new WebServiceException("Company not found: " + companyId);
            }
            return record;
        }

        public CompanyDtoArray getCompanies(String username, String password, String companyId) {
            checkUser(username, password);
            CompanyDtoArray result = new CompanyDtoArray();
            result.getItem().addAll(records.values());
            return result;
        }

        public String createCompany(String username, String password, String companyId, String description, String urlAccessName, String phisicalPath, String webdeskServer,
                String webPort) {
            checkUser(username, password);
            CompanyDto record = new CompanyDto();
            record.setCompanyId(Long.valueOf(companyId));
            record.setDescription(description);
            // CompanyDto has no urlAccessName field: the access name is kept as the domain.
            record.setDomain(urlAccessName);
            record.setPhisicalPath(phisicalPath);
            record.setWebdeskServer(webdeskServer);
            record.setWebPort(Integer.valueOf(webPort));
            records.put(record.getCompanyId(), record);
            return result(new ArrayList<String>());
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.GlobalParamService", targetNamespace = NS,
            serviceName = "ECMGlobalParamServiceService", portName = "GlobalParamServicePort")
    public static class GlobalParamEndpoint extends Base implements GlobalParamService {
        final Map<Long, GlobalParamDto> records = new LinkedHashMap<Long, GlobalParamDto>();
        public final List<VolumeDto> volumes = new ArrayList<VolumeDto>();

        public GlobalParamEndpoint(EcmSoapServer server) {
            super(server);
        }

        public GlobalParamDtoArray getGlobalParam(String username, String password, int companyId) {
            checkUndeclared(username, password, companyId);
            GlobalParamDtoArray result = new GlobalParamDtoArray();
            if (records.containsKey(Long.valueOf(companyId))) {
                result.getItem().add(records.get(Long.valueOf(companyId)));
            }
            return result;
        }

        public String createGlobalParam(String username, String password, int companyId, GlobalParamDtoArray globalParam) throws Exception_Exception {
            check(username, password, companyId);
            for (GlobalParamDto record : globalParam.getItem()) {
                records.put(record.getCompanyId(), record);
            }
            return result(new ArrayList<String>());
        }

        public VolumeDtoArray getVolumes(String username, String password, int companyId) throws Exception_Exception {
            check(username, password, companyId);
            VolumeDtoArray result = new VolumeDtoArray();
            result.getItem().addAll(volumes);
            return result;
        }

        public String updateGlobalParam(String username, String password, int companyId, GlobalParamDtoArray globalParam) throws Exception_Exception {
            check(username, password, companyId);
            for (GlobalParamDto record : globalParam.getItem()) {
                if (!records.containsKey(record.getCompanyId())) {
                    throw fault("Global parameters not found for company " + record.getCompanyId());
                }
                records.put(record.getCompanyId(), record);
            }
            return result(new ArrayList<String>());
        }

        public String updateConfigurations(String username, String password, int companyId, String dbDriver, String dbUser, String dbPassword, String dbServer, String dbPort,
                String dbScheme, String dbInstance, String emailServer, String emailPort, String emailSender, boolean emailDefaultSender, String emailUser, String emailPassword,
                boolean emailTLS, String paramsRMTPTPort, String lsType, String paramsLSHost, String paramsLSPort, String paramsOpenOfficeDir, String paramsOpenOfficePorts,
                String portsSetName) {
            throw new UnsupportedOperationException("updateConfigurations");
        }
    }

    @WebService(endpointInterface = "com.welmeren.technology.ecm.foundation.ws.GroupService", targetNamespace = NS,
            serviceName = "ECMGroupServiceService", portName = "GroupServicePort")
    public static class GroupEndpoint extends Base implements GroupService {
        final Map<String, GroupDto> records = new LinkedHashMap<String, GroupDto>();

        public GroupEndpoint(EcmSoapServer server) {
            super(server);
        }

        GroupDto get(String groupId) throws Exception_Exception {
            GroupDto record = records.get(groupId);
            if (record == null) {
                throw fault("Group not found: " + groupId);
            }
            return record;
        }

        public GroupDtoArray getGroup(String username, String password, int companyId, String groupId) throws Exception_Exception {
            check(username, password, companyId);
            GroupDtoArray result = new GroupDtoArray();
            result.getItem().add(get(groupId));
            return result;
        }

        public boolean getOcurrenceByKey(String username, String password, int companyId, int pIdiAtribuic, String pDesValAtribuic) {
            throw new UnsupportedOperationException("getOcurrenceByKey");
        }

        public String createGroup(String username, String password, int companyId, GroupDtoArray groups) throws Exception_Exception {
            check(username, password, companyId);
            for (GroupDto record : groups.getItem()) {
                records.put(record.getGroupId(), record);
            }
            return result(new ArrayList<String>());
        }

        public GroupDtoArray getGroups(String username, String password, int companyId) throws Exception_Exception {
            check(username, password, companyId);
            GroupDtoArray result = new GroupDtoArray();
            result.getItem().addAll(records.values());
            return result;
        }

        public String deleteGroup(String username, String password, int companyId, String groupId) throws Exception_Exception {
            check(username, password, companyId);
            get(groupId);
            records.remove(groupId);
            return result(new ArrayList<String>());
        }

        public byte[] getGroupsCompressedData(String username, String password, int companyId) {
            throw new UnsupportedOperationException("getGroupsCompressedData");
        }

        public GroupDtoArray getGroupsByDescription(String username, String password, int companyId, String description) throws Exception_Exception {
            check(username, password, companyId);
            GroupDtoArray result = new GroupDtoArray();
            for (GroupDto record : records.values()) {
                if (record.getGroupDescription() != null && record.getGroupDescription().contains(description)) {
                    result.getItem().add(record);
                }
            }
            return result;
        }

        public String updateGroup(String username, String password, int companyId, GroupDtoArray groups) throws Exception_Exception {
            check(username, password, companyId);
            List<String> notFound = new ArrayList<String>();
            for (GroupDto record : groups.getItem()) {
                if (records.replace(record.getGroupId(), record) == null) {
                    notFound.add(record.getGroupId());
                }
            }
            return result(notFound);
        }
    }

}
