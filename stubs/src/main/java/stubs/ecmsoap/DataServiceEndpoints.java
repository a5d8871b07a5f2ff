/*
 * Stand-in for the data service registry of the ECM SOAP server: the endpoint class of
 * com.welmeren.technology.ecm.dataservice.ws.DataServiceService, over data services kept in memory
 * by name.
 */
package stubs.ecmsoap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.jws.WebService;

import com.welmeren.technology.ecm.dataservice.ws.DataServiceDto;
import com.welmeren.technology.ecm.dataservice.ws.DataServiceDtoArray;
import com.welmeren.technology.ecm.dataservice.ws.DataServiceService;
import com.welmeren.technology.ecm.dataservice.ws.Exception;
import com.welmeren.technology.ecm.dataservice.ws.Exception_Exception;

public class DataServiceEndpoints {

    @WebService(endpointInterface = "com.welmeren.technology.ecm.dataservice.ws.DataServiceService", targetNamespace = "http://ws.dataservice.ecm.technology.welmeren.com/",
            serviceName = "ECMDataServiceService", portName = "DataServiceServicePort")
    public static class DataServiceEndpoint implements DataServiceService {
        final EcmSoapServer server;
        final Map<String, DataServiceDto> records = new LinkedHashMap<String, DataServiceDto>();

        public DataServiceEndpoint(EcmSoapServer server) {
            this.server = server;
        }

        static Exception_Exception fault(String message) {
            Exception bean = new Exception();
            bean.setMessage(message);
            return new Exception_Exception(message, bean);
        }

        void check(String username, String password, int companyId) throws Exception_Exception {
            String error = server.loginError(username, password, companyId);
            if (error != null) {
                throw fault(error);
            }
        }

        DataServiceDto get(String name) throws Exception_Exception {
            DataServiceDto record = records.get(name);
            if (record == null) {
                throw fault("Data service not found: " + name);
            }
            return record;
        }

        public void createDataService(int companyId, String username, String password, DataServiceDto dataServiceDto) throws Exception_Exception {
            check(username, password, companyId);
            if (records.containsKey(dataServiceDto.getDataServiceName())) {
                throw fault("Data service already exists: " + dataServiceDto.getDataServiceName());
            }
            records.put(dataServiceDto.getDataServiceName(), dataServiceDto);
        }

        public DataServiceDto loadDataService(int companyId, String username, String password, String dataServiceName) throws Exception_Exception {
            check(username, password, companyId);
            return get(dataServiceName);
        }

        public void deleteDataService(int companyId, String username, String password, String dataServiceName) throws Exception_Exception {
            check(username, password, companyId);
            get(dataServiceName);
            records.remove(dataServiceName);
        }

        public DataServiceDtoArray getAllServices(int companyId, String username, String password) throws Exception_Exception {
            check(username, password, companyId);
            DataServiceDtoArray result = new DataServiceDtoArray();
            result.getItem().addAll(records.values());
            return result;
        }

        public void updateDataService(int companyId, String username, String password, DataServiceDto dataServiceDto) throws Exception_Exception {
            check(username, password, companyId);
            get(dataServiceDto.getDataServiceName());
            records.put(dataServiceDto.getDataServiceName(), dataServiceDto);
        }
    }

}
