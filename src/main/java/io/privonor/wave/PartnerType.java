/*
 * Three constants naming partner kinds: Header, Partner and AdditionalPartner.
 */
package io.privonor.wave;

public enum PartnerType {
    Header,
    Partner,
    AdditionalPartner
}
