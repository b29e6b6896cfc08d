// Stand-in for the chip model of com.materialchips (no registry serves it): the user or group a chip stands for.
package com.materialchips.model;

/**
 * What ChipsInput reads from a chip: getUserDisplayName labels it, getSearchUser is what a search
 * for it matches.
 */
public interface ChipInterface {
    String getContact();

    String getEmailAddress();

    String getFullName();

    Integer getProfileId();

    String getSearchUser();

    String getUserDepartment();

    String getUserDesignation();

    String getUserDisplayName();

    Object getUserIndex();

    String getUserName();

    String getUserSection();
}
