package com.welmeren.technology.ecm.foundation.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.ecmsoap.EcmSoapServer;
import stubs.ecmsoap.FoundationEndpoints;

class FoundationServiceClientsTest {

    static EcmSoapServer server;
    /**
     * Built in start but published only by the test that uses it; the static field lets that test
     * fill its public lists directly.
     */
    static FoundationEndpoints.AttributionMecanismEndpoint mechanisms;
    static FoundationEndpoints.BusinessPeriodEndpoint periods;
    static FoundationEndpoints.GlobalParamEndpoint globalParams;

    @BeforeAll
    static void start() throws java.lang.Exception {
        server = new EcmSoapServer(1);
        server.addUser("adm", "secret", "adm", "adm@example.com");
        mechanisms = new FoundationEndpoints.AttributionMecanismEndpoint(server);
        periods = new FoundationEndpoints.BusinessPeriodEndpoint(server);
        globalParams = new FoundationEndpoints.GlobalParamEndpoint(server);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * Publishes the endpoint on the shared server and returns its WSDL URL. Each path is used
     * once, which is why the fault test publishes a second GroupEndpoint under
     * ECMGroupServiceFaults.
     */
    static URL wsdl(String path, Object endpoint) throws java.lang.Exception {
        return new URL(server.publish(path, endpoint) + "?wsdl");
    }

    /**
     * Preserves item order, so the assertions compare identifiers position by position.
     */
    static <T> List<String> map(List<T> items, java.util.function.Function<T, String> f) {
        List<String> result = new ArrayList<String>();
        for (T item : items) {
            result.add(f.apply(item));
        }
        return result;
    }

    /**
     * The dates are relative to now, so the valid-replacement check keeps working on any run.
     * Example: -1 gives this time yesterday, and add rolls over month and year boundaries.
     */
    static XMLGregorianCalendar daysFromNow(int days) throws java.lang.Exception {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(GregorianCalendar.DAY_OF_MONTH, days);
        // The XML calendar takes the calendar's fields and time zone offset.
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
    }

    @Test
    void attributionMechanismsOfTheCompany() throws java.lang.Exception {
        AttributionMecanismService port = new ECMAttributionMecanismServiceService(wsdl("ECMAttributionMecanismService", mechanisms)).getAttributionMecanismServicePort();
        // The "other-company" record is given company 2, so the query for company 1 must leave it
        // out.
        for (String id : new String[] { "user", "group", "other-company" }) {
            AttributionMecanismDto dto = new AttributionMecanismDto();
            dto.setAttributionMecanismId(id);
            dto.setCompanyId(id.startsWith("other") ? 2 : 1);
            dto.setControlClass("mechanism." + id);
            mechanisms.records.add(dto);
        }
        List<AttributionMecanismDto> found = port.getAttributionMecanism("adm", "secret", 1).getItem();
        // Only the two company-1 records come back, in the order they were seeded.
        assertEquals(List.of("user", "group"), map(found, AttributionMecanismDto::getAttributionMecanismId));
        assertEquals("mechanism.group", found.get(1).getControlClass());
    }

    @Test
    void businessPeriodsWithTheirHours() throws java.lang.Exception {
        BusinessPeriodService port = new ECMBusinessPeriodServiceService(wsdl("ECMBusinessPeriodService", periods)).getBusinessPeriodServicePort();
        for (String id : new String[] { "default", "night" }) {
            BusinessPeriodDto dto = new BusinessPeriodDto();
            dto.setCompanyId(1);
            dto.setPeriodId(id);
            BusinessPeriodInfoDto info = new BusinessPeriodInfoDto();
            info.setWeekDay(2);
            // The night period gets a different initial hour, so the second result can be
            // recognized by it.
            info.setInitialHour(id.equals("night") ? 79200 : 28800);
            dto.getPeriodInfos().add(info);
            periods.records.add(dto);
        }
        List<BusinessPeriodDto> found = port.getBusinessPeriods("adm", "secret", 1).getItem();
        assertEquals(List.of("default", "night"), map(found, BusinessPeriodDto::getPeriodId));
        // Confirms that the nested period infos survive the SOAP round trip, not just the
        // top-level ids.
        assertEquals(79200, found.get(1).getPeriodInfos().get(0).getInitialHour());
    }

    @Test
    void colleagueGroupsCreatedFoundAndDeleted() throws java.lang.Exception {
        ColleagueGroupService port = new ECMColleagueGroupServiceService(wsdl("ECMColleagueGroupService", new FoundationEndpoints.ColleagueGroupEndpoint(server)))
                .getColleagueGroupServicePort();
        ColleagueGroupDtoArray created = new ColleagueGroupDtoArray();
        // Each key is split at the slash into a group and a colleague: "sales/ana" becomes group
        // sales, colleague ana.
        for (String key : new String[] { "sales/ana", "sales/bob", "hr/ana" }) {
            ColleagueGroupDto dto = new ColleagueGroupDto();
            dto.setCompanyId(1);
            dto.setGroupId(key.split("/")[0]);
            dto.setColleagueId(key.split("/")[1]);
            created.getItem().add(dto);
        }
        // All three memberships are created in a single call from one array.
        port.createColleagueGroup("adm", "secret", 1, created);
        assertEquals(List.of("ana", "bob"), map(port.getColleagueGroupsByGroupId("adm", "secret", 1, "sales").getItem(), ColleagueGroupDto::getColleagueId));
        // Looked up by colleague, ana belongs to sales and then hr, in creation order.
        assertEquals(List.of("sales", "hr"), map(port.getColleagueGroupsByColleagueId("adm", "secret", 1, "ana").getItem(), ColleagueGroupDto::getGroupId));
        // The delete is keyed by the group and colleague pair, so it removes only sales/bob and
        // leaves two of the three memberships.
        port.deleteColleagueGroup("adm", "secret", 1, "sales", "bob");
        assertEquals(2, port.getAllColleagueGroups("adm", "secret", 1).getItem().size());
    }

    @Test
    void colleagueReplacementsAndTheValidOnes() throws java.lang.Exception {
        ColleagueReplacementService port = new ECMColleagueReplacementServiceService(
                wsdl("ECMColleagueReplacementService", new FoundationEndpoints.ColleagueReplacementEndpoint(server))).getColleagueReplacementServicePort();
        for (String replacement : new String[] { "bob", "eve" }) {
            ColleagueReplacementDto dto = new ColleagueReplacementDto();
            dto.setCompanyId(1);
            dto.setColleagueId("ana");
            dto.setReplacementId(replacement);
            // Both replacements began ten days ago; they differ only in when they end.
            dto.setValidationStartDate(daysFromNow(-10));
            // Bob's replacement ends in ten days and eve's ended yesterday, so only bob counts as
            // valid now.
            dto.setValidationFinalDate(daysFromNow(replacement.equals("bob") ? 10 : -1));
            dto.setViewWorkflowTasks(true);
            port.createColleagueReplacement("adm", "secret", 1, dto);
        }
        assertEquals(List.of("bob", "eve"), map(port.getReplacementsOfUser("adm", "secret", 1, "ana").getItem(), ColleagueReplacementDto::getReplacementId));
        assertEquals(List.of("bob"), map(port.getValidReplacementsOfUser("adm", "secret", 1, "ana").getItem(), ColleagueReplacementDto::getReplacementId));
        ColleagueReplacementDto eve = port.getColleagueReplacement("adm", "secret", 1, "ana", "eve");
        // Only the day of month is compared, because the two daysFromNow calls produce slightly
        // different times.
        assertEquals(daysFromNow(-1).getDay(), eve.getValidationFinalDate().getDay());
        assertEquals(true, eve.isViewWorkflowTasks());
    }

    @Test
    void companiesCreatedAndRead() throws java.lang.Exception {
        CompanyService port = new ECMCompanyServiceService(wsdl("ECMCompanyService", new FoundationEndpoints.CompanyEndpoint(server))).getCompanyServicePort();
        // Company ids and ports are passed as strings; the update then changes company 2's
        // description and port.
        port.createCompany("adm", "secret", "1", "Main", "main", "/data/main", "ecm.invalid", "8080");
        port.createCompany("adm", "secret", "2", "Branch", "branch", "/data/branch", "ecm.invalid", "8081");
        port.updateCompany("adm", "secret", "2", "Branch office", "branch", "/data/branch", "ecm.invalid", "8082");
        // Called with "1", getCompanies still returns both companies, in creation order.
        assertEquals(List.of("Main", "Branch office"), map(port.getCompanies("adm", "secret", "1").getItem(), CompanyDto::getDescription));
        CompanyDto branch = port.getCompany(2);
        assertEquals("/data/branch", branch.getPhisicalPath());
        // The port sent as the string "8082" comes back as the Integer 8082.
        assertEquals(Integer.valueOf(8082), branch.getWebPort());
    }

    @Test
    void globalParametersAndVolumes() throws java.lang.Exception {
        GlobalParamService port = new ECMGlobalParamServiceService(wsdl("ECMGlobalParamService", globalParams)).getGlobalParamServicePort();
        GlobalParamDtoArray params = new GlobalParamDtoArray();
        GlobalParamDto dto = new GlobalParamDto();
        dto.setCompanyId(1);
        dto.setCompanyDescription("Main");
        dto.setDefaultLanguage("pt_BR");
        params.getItem().add(dto);
        port.createGlobalParam("adm", "secret", 1, params);
        // The same DTO is changed after create, so the stored language can only become en_US
        // through the update call.
        dto.setDefaultLanguage("en_US");
        port.updateGlobalParam("adm", "secret", 1, params);
        GlobalParamDto stored = port.getGlobalParam("adm", "secret", 1).getItem().get(0);
        assertEquals("Main", stored.getCompanyDescription());
        assertEquals("en_US", stored.getDefaultLanguage());

        for (String code : new String[] { "01", "02" }) {
            VolumeDto volume = new VolumeDto();
            volume.setCode(code);
            volume.setVolumeId("Volume" + code);
            volume.setFolder("/volumes/" + code);
            volume.setMaxSize("10");
            // The volumes are seeded straight into the endpoint's list, since the test uses no
            // create call for them.
            globalParams.volumes.add(volume);
        }
        List<VolumeDto> volumes = port.getVolumes("adm", "secret", 1).getItem();
        assertEquals(List.of("Volume01", "Volume02"), map(volumes, VolumeDto::getVolumeId));
        assertEquals("/volumes/02", volumes.get(1).getFolder());
    }

    @Test
    void groupsCreatedUpdatedFoundAndDeleted() throws java.lang.Exception {
        GroupService port = new ECMGroupServiceService(wsdl("ECMGroupService", new FoundationEndpoints.GroupEndpoint(server))).getGroupServicePort();
        GroupDtoArray groups = new GroupDtoArray();
        for (String id : new String[] { "sales", "hr", "it" }) {
            GroupDto dto = new GroupDto();
            dto.setCompanyId(1);
            dto.setGroupId(id);
            dto.setGroupDescription(id + " team");
            dto.setMaxPrivateSize(100);
            groups.getItem().add(dto);
        }
        port.createGroup("adm", "secret", 1, groups);
        // 250.5 is exactly representable as a float, so the later equality check can compare
        // exactly.
        groups.getItem().get(1).setMaxPrivateSize(250.5f);
        // updateGroup answers "ok" on success.
        assertEquals("ok", port.updateGroup("adm", "secret", 1, groups));
        assertEquals(250.5f, port.getGroup("adm", "secret", 1, "hr").getItem().get(0).getMaxPrivateSize());
        // Searching by "sales" matches only the "sales team" description.
        assertEquals(List.of("sales"), map(port.getGroupsByDescription("adm", "secret", 1, "sales").getItem(), GroupDto::getGroupId));
        port.deleteGroup("adm", "secret", 1, "it");
        // After "it" is deleted, the remaining descriptions come back in creation order.
        assertEquals(List.of("sales team", "hr team"), map(port.getGroups("adm", "secret", 1).getItem(), GroupDto::getGroupDescription));
    }

    @Test
    void faultCarriesTheServerMessage() throws java.lang.Exception {
        // A separate GroupEndpoint under its own path, so this test does not depend on the group
        // test's state.
        GroupService groups = new ECMGroupServiceService(wsdl("ECMGroupServiceFaults", new FoundationEndpoints.GroupEndpoint(server))).getGroupServicePort();
        Exception_Exception missing = assertThrows(Exception_Exception.class, () -> groups.getGroup("adm", "secret", 1, "none"));
        // The fault message names the missing group id.
        assertEquals("Group not found: none", missing.getFaultInfo().getMessage());
    }
}
