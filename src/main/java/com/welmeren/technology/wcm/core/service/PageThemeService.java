package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMTheme;

import javax.ejb.Remote;

@Remote
public interface PageThemeService {

    final String JNDI_NAME = "service/PageTheme";
    final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/" + JNDI_NAME;

    /**
     * Altera a página para o tema selecionado.
     *
     * @param page    Página que terá a alteração do tema pelo usuário corrente.
     * @param oldSkin Tema padrão da página.
     * @param newSkin Tema que deve ser alterado para ficar em uso.
     * @throws com.welmeren.technology.foundation.common.exception.FDNException
     * @throws CloneNotSupportedException
     */
    void change(WCMPage page, WCMTheme oldSkin, WCMTheme newSkin) throws FDNException, CloneNotSupportedException;

    /**
     * Altera a página para o tema selecionado.
     *
     * @param page        Página que terá o tema alterado pelo usuário.
     * @param skinSetter Tema atual da página.
     * @param newSkin     Tema que deve ser modificado para ficar em uso.
     * @param user        Usuário que está realizando a alteração do tema.
     * @throws com.welmeren.technology.foundation.common.exception.FDNException
     * @throws CloneNotSupportedException
     */
    void change(WCMPage page, WCMTheme skinSetter, WCMTheme newSkin, String user) throws FDNException, CloneNotSupportedException;

    /**
     * Altera a página para o tema selecionado.<br>
     * O tema padrão é descoberto a partir do skin associado à página.
     *
     * @param pageCode    Código da Página que terá o tema alterado pelo usuário.
     * @param skinSetter Codigo Usuário (userSetter) que está realizando a alteração do tema.
     * @param newSkin     Código do Tema que deve ser modificado para ficar em uso.
     * @throws com.welmeren.technology.foundation.common.exception.FDNException
     * @throws CloneNotSupportedException
     */
    void change(String pageCode, String skinSetter, String newSkin) throws FDNException, CloneNotSupportedException;

    /**
     * Remove os componentes de tema ({@code WCMTheme}) que devem ser utilizados por uma página.
     *
     * @param oldPage Página que terá os widgets do tema removidos.
     * @param oldSkin Tema que possui os widgets que estão associados a página a ser tratada.
     * @throws com.welmeren.technology.foundation.common.exception.FDNException
     */
    void deleteThemeWidgets(WCMPageVersion oldPage, WCMTheme oldSkin) throws FDNException;

    /**
     * Adiciona os componentes ({@code ApplicationInstance}) que devem ser utilizados por uma página.<br>
     * O método recupera o tema padrão da página, utilizado para recuperar o {@code ApplicationInstance} a partir do {@code WCMTheme}.
     *
     * @param page Página que terá os widgets do tema adicionados.
     * @throws com.welmeren.technology.foundation.common.exception.FDNException
     */
    void addThemeWidgets(WCMPage page) throws FDNException;

    /**
     * Adiciona os componentes ({@code ApplicationInstance}) que devem ser utilizados por uma página.
     *
     * @param page    Página que terá os widgets do tema adicionados.
     * @param newSkin Tema que possui os widgets que serão associados a página tratada.
     * @throws com.welmeren.technology.foundation.common.exception.FDNException
     */
    void addThemeWidgets(WCMPage page, WCMTheme newSkin) throws FDNException;

}
