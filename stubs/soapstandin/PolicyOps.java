// Stand-in for the SOAP web service's policy operations: the member's policies and the list of insurers.
package soapstandin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Table "policy": one record a policy, keyed by membresia, benef, subbenef, tipo (the kind of policy, main's
 * tiposeguro as the opening module sets it: 1 major medical, 2 accidents, 3 dental, 4 funeral, 5 car, 6 home, 7 pet,
 * 8 life) and numero;
 * origen is 1 for a policy of the service itself, 2 for one the member registered. Every other field is one of the
 * policy's labels (pEtiquetas) holding its value (pValores), in the order the labels were first saved.
 * Table "insurer": numero, telefono, nombre.
 */
class PolicyOps {
    private static final List<String> KEYS = Arrays.asList("membresia", "benef", "subbenef", "tipo", "numero", "origen");
    /** The label of the uploaded file's name (major medical): the editing screen downloads it, the detail screen leaves it out. */
    private static final String FILE = "DESCARGAARCHIVO:";
    private static final String NONE = "NO HAY INFORMACI\u00d3N";

    private static boolean owns(Map<String, String> r, Map<String, String> p) {
        return r.get("membresia").equalsIgnoreCase(p.get("pMembresia").trim()) && r.get("benef").equals(p.get("pBenef"))
                && r.get("subbenef").equals(p.get("pSubbenef"));
    }

    private static Map<String, String> policy(Map<String, String> p) {
        for (Map<String, String> r : SoapServer.table("policy"))
            if (owns(r, p) && r.get("tipo").equals(p.get("pTipo")) && r.get("numero").equals(p.get("pNumero").trim()))
                return r;
        return null;
    }

    /**
     * "OkConsulta|" and the policy's values separated by "|", closed by "#": "GNP|AP-1|01/02/2025|...|OBS#". The detail
     * screens (pEditable 1) get it without the uploaded file's name; the accidents editing screens (pTipoSeguro 2,
     * pEditable 0) read the observations, the last value, after the "#" that closes the others: "...|DEDUCIBLE#OBS#".
     */
    static String ConsultaSeguroMovil(Map<String, String> p) {
        Map<String, String> r = policy(p);
        if (r == null)
            return NONE;
        List<String> values = new ArrayList<String>();
        for (Map.Entry<String, String> f : r.entrySet())
            if (!KEYS.contains(f.getKey()) && !(f.getKey().equals(FILE) && p.get("pEditable").equals("1")))
                values.add(f.getValue());
        String record = String.join("|", values) + "#";
        if (p.get("pTipoSeguro").equals("2") && p.get("pEditable").equals("0"))
            record = record.substring(0, record.lastIndexOf('|')) + "#" + record.substring(record.lastIndexOf('|') + 1);
        return "OkConsulta|" + record;
    }

    /** Saves the labels' values on the policy pNumero, or on a new policy (numbered after the highest) when it is 0: "OkGuardado|<numero>". */
    static String GuardarSeguroMovil(Map<String, String> p) {
        String[] labels = p.get("pEtiquetas").split("\\|", -1), values = p.get("pValores").split("\\|", -1);
        if (labels.length != values.length)
            return "Error: " + labels.length + " etiquetas y " + values.length + " valores";
        Map<String, String> r = policy(p);
        if (r == null && !p.get("pNumero").trim().matches("0*"))
            return NONE;
        if (r == null) {
            int last = 0;
            for (Map<String, String> o : SoapServer.table("policy"))
                last = Math.max(last, Integer.parseInt(o.get("numero")));
            r = SoapServer.add("policy", "membresia", p.get("pMembresia").trim(), "benef", p.get("pBenef"), "subbenef", p.get("pSubbenef"),
                    "tipo", p.get("pTipo"), "numero", String.valueOf(last + 1), "origen", "2");
        }
        for (int i = 0; i < labels.length; i++)
            r.put(labels[i], values[i]);
        return "OkGuardado|" + r.get("numero");
    }

    /** "OkEliminado" once the policy is gone, else "NO HAY INFORMACIÓN". */
    static String EliminarSeguroMovil(Map<String, String> p) {
        Map<String, String> r = policy(p);
        return r != null && SoapServer.table("policy").remove(r) ? "OkEliminado" : NONE;
    }

    /** "OkConsulta|" and the insurers as "numero¬telefono¬nombre", each closed by "#". */
    static String ConsultaListaAseguradoras(Map<String, String> p) {
        StringBuilder sb = new StringBuilder("OkConsulta|");
        for (Map<String, String> r : SoapServer.table("insurer"))
            sb.append(r.get("numero")).append('\u00ac').append(r.get("telefono")).append('\u00ac').append(r.get("nombre")).append('#');
        return sb.toString();
    }

    /**
     * The member's policies of kind pTipoSeg, "OkConsulta|" and one record each, closed by "#": insurer¬"Póliza" number and
     * date¬numero¬policy number¬origen¬numero¬policy number (frmsegdenconsulta opens origen 1 on the detail screen).
     */
    static String ListaSegurosMovil(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, String> r : SoapServer.table("policy"))
            if (owns(r, p) && r.get("tipo").equals(p.get("pTipoSeg")))
                sb.append(String.join("\u00ac", r.getOrDefault("ASEGURADORA:", ""), "P\u00f3liza " + r.getOrDefault("NO. POLIZA:", "")
                        + " vigencia " + r.getOrDefault("FECHA DE VIGENCIA:", ""), r.get("numero"), r.getOrDefault("NO. POLIZA:", ""),
                        r.get("origen"), r.get("numero"), r.getOrDefault("NO. POLIZA:", ""))).append('#');
        return sb.length() == 0 ? NONE : "OkConsulta|" + sb;
    }
}
