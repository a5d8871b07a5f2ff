package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.ApplicationInfoNotFoundException;
import com.welrelia.wcm.core.exception.DuplicatedResourceException;
import com.welrelia.wcm.core.exception.EmptyUploadException;
import com.welrelia.wcm.core.exception.InvalidUploadException;
import com.welrelia.wcm.core.exception.UploadPermissionException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.service.ApplicationService;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static checks run before an upload app deploy; the first check that fails throws and stops the
 * others.
 */
public class ApplicationValidator {

    private static ApplicationService appService;
    /**
     * With '/' as the separator this is web-inf/classes/application.info; with '\' it is
     * web-inf\classes\application.info.
     */
    public static final String APPLICATION_INFO_PATH = getApplicationInfoPath();
    private static final Logger log = LoggerFactory.getLogger(ApplicationValidator.class);


    /**
     * Método chamado para validar uma upload app antes de realizar o seu deploy
     *
     * @param artifactVO      Um DeployableArtifactVO contendo informações do arquivo a ser realizado deploy
     * @param artifactTypeInt Um caracter representando o tipo de arquivo válido para upload app.
     * @throws Exception Exceções caso error na autenticidade, duplicidade entre outros problemas
     */
    public static void validate(DeployableArtifactVO artifactVO, char artifactTypeInt) throws Exception {
        // Order matters: the duplicate check tolerates a null artifact, so it can run first, but
        // the null check must come before the permission and empty checks because they dereference
        // the artifact.
        validateDuplicateArtifact(artifactVO);
        validateNullArtifactVO(artifactVO);
        validatePermission(artifactVO);
        validateEmptyUpload(artifactVO);
        validateArtifactType(artifactTypeInt);
    }

    /**
     * Valida um artífato para identificar duplicidade de deploys de aplicações
     *
     * @param artifactVO um objeto DeployableArtifactVO contendo informações do arquivo a ser realizado deploy.
     * @throws java.io.IOException    Se aplicação já foi realizado deploy ou se houve erro na leitura do arquivo temporário
     * @throws com.welrelia.wcm.core.exception.ApplicationInfoNotFoundException Lançada somente no caso de não existir arquivo application.info antes do deploy
     */
    private static void validateDuplicateArtifact(DeployableArtifactVO artifactVO) throws IOException {
        Properties appProps = null;
        if (artifactVO != null) {
            // If the temporary file does not exist, the whole duplicate check is skipped and no
            // error is raised.
            File fileTmpFromArtifact = new File(artifactVO.getTemporaryAbsolutePath());
            if (fileTmpFromArtifact.exists()) {
                try {
                    appProps = FileTransferProcessorUtil.loadWelreliaResourceFile(artifactVO.getTemporaryAbsolutePath(), "application.info");
                } catch(ApplicationInfoNotFoundException e) {
                    // With forceDeploy, a missing application.info is tolerated, appProps stays
                    // null and no duplicate check is done.
                    if (!artifactVO.isForceDeploy()){
                        log.warn("### application.info not found in artifact deploy");
                        throw e;
                    }
                }
                if (appProps != null) {
                    String context = appProps.getProperty("context");
                    // When application.info has no context entry, the application code is used as
                    // the context.
                    if (context == null) {
                        context = appProps.getProperty("application.code");
                    }

                    String type = appProps.getProperty("application.type");

                    String code = appProps.getProperty("application.code");

                    // If the service lookup fails, the NamingException is logged and validation
                    // stops with an IOException.
                    try {
                        WCMApplication applicationOriginal = getApplicationService().getApplicationByCode(code, type);
                        // Every slash is removed from the stored context, but the context from
                        // application.info is compared as read.
                        if(applicationOriginal != null) {
                            //Manter compatibilidade com versoes anteriores e apps em que o context nao estava "/"  exemplo "Welrelia" e não "/Welrelia/":
                            if((applicationOriginal.getContext().replaceAll("/","").equals(context) && applicationOriginal.getCode().equals(code))) {
                                //Não é a mesma aplicação que sofreu upload de deploy
                                if (!applicationOriginal.getFileName().equals(artifactVO.getItemName())) {
                                    // Same code and context under a different file name means a
                                    // different application; the same file name counts as a
                                    // redeploy.
                                    throw new DuplicatedResourceException(code);
                                }
                            }
                        }
                    } catch (NamingException e) {
                        log.error(e.getMessage(), e);
                        throw new IOException(e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * O método valida se existe um deployableArtifactVO
     *
     * @param deployableArtifactVO, objeto recebido via id form
     * @throws EmptyUploadException Caso o objeto recebido seja nulo
     */
    private static void validateNullArtifactVO(DeployableArtifactVO deployableArtifactVO) throws EmptyUploadException {
        if (deployableArtifactVO == null) {
            throw new EmptyUploadException();
        }
    }

    /**
     * O método valida se existe conteúdo passado do form de upload
     *
     * @param deployableArtifactVO, objeto recebido via id form
     * @throws EmptyUploadException Caso não exista conteúdo no form
     */
    private static void validateEmptyUpload(DeployableArtifactVO deployableArtifactVO) throws EmptyUploadException {
        // A form field entry or a blank item name both count as no file uploaded.
        if (deployableArtifactVO.isFormField() || StringUtils.isBlank(deployableArtifactVO.getItemName())) {
            throw new EmptyUploadException();
        }
    }

    /**
     * O método valida se o usuário possui premissão para realizar deploy de aplicação
     *
     * @param deployableArtifactVO, objeto recebido via id form
     * @throws UploadPermissionException, caso não possua a permissão
     */
    private static void validatePermission(DeployableArtifactVO deployableArtifactVO) throws UploadPermissionException {
        // Being either a portal admin or a tenant admin is enough.
        if (!deployableArtifactVO.isPortalAdmin() && !deployableArtifactVO.isTenantAdmin()) {
            throw new UploadPermissionException();
        }
    }

    /**
     * O método valida o tipo da aplicação que será realizado o deploy
     *
     * @param typeInt, tipo de aplicação
     * @throws InvalidUploadException, caso esteja inválido
     */
    private static void validateArtifactType(char typeInt) throws InvalidUploadException {
        // Only 'n' is rejected; every other character passes.
        if (typeInt == 'n') {
            throw new InvalidUploadException();
        }
    }

    /**
     * @return caminho do application.info dentro da war
     */
    private static String getApplicationInfoPath() {
        return "web-inf" + File.separatorChar + "classes" + File.separatorChar + "application.info";
    }

    public static ApplicationService getApplicationService() throws NamingException {
        // Looked up once and kept in the static field for later calls.
        if(appService == null){
            appService = (ApplicationService) ServiceLocator.getInstance().getService("java:global/welrelia/" +
                    "wcm-core/service/Application");
        }
        return appService;
    }
}
